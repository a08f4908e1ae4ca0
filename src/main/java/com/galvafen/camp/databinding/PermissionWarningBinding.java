/*
 * Holds typed references to the views of the permission_warning layout under a LinearLayoutCompat
 * root: two StateButtons, a return icon, title and content text, and a spacer view. Both inflate
 * overloads lead into bind. bind looks up each child by id in a fixed order and builds the
 * instance only if all six are found. Otherwise it throws, naming the first id it could not find.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class PermissionWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnActive;

  @NonNull
  public final StateButton btnNegative;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpace;

  private PermissionWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnActive, @NonNull StateButton btnNegative,
      @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnNegative = btnNegative;
    this.ivReturn = ivReturn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent's type
    // while leaving attachment to the next step, so the view is added only once. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.permission_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionWarningBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the id
    // that failed. For example, if btnActive and btnNegative are found but ivReturn is not, the
    // exception names ivReturn and the last three ids are never searched.
    missingId: {
      id = R.id.btnActive;
      StateButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      StateButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayoutCompat, for
      // example a view from some other layout passed to bind.
      return new PermissionWarningBinding((LinearLayoutCompat) rootView, btnActive, btnNegative,
          ivReturn, tvContent, tvTitle, viewSpace);
    }
    // getResourceName returns the package:type/name form, so the message identifies the view by
    // its layout name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
