/*
 * Typed view references for the item_multi_select row layout: a selection-status image and a name
 * text view. inflate inflates without attaching, adds the root to the parent only on request, and
 * binds it. bind finds both ids under the root or throws naming the first missing one. The root is
 * returned as a LinearLayoutCompat.
 */
package com.obrinia.ui.databinding;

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

import com.obrinia.ui.R;

public final class ItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelectStatus;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMultiSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelectStatus, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root's layout parameters are not resolved; list rows
    // normally use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row suitable layout parameters without attaching it; attaching
    // by addView happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The status image is looked up before the name, so a layout missing both reports
      // ivSelectStatus.
      id = R.id.ivSelectStatus;
      AppCompatImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only once both children are found; the root cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new ItemMultiSelectBinding((LinearLayoutCompat) rootView, ivSelectStatus, tvName);
    }
    // After a break, id is the lookup that failed; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
