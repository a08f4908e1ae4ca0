/*
 * Gives typed access to the browser warning layout: a LinearLayoutCompat root holding a
 * StateButton, an image, an ElementView and two text views. inflate turns
 * R.layout.activity_browser_warning into a tree and passes it to bind. bind resolves each child by
 * ID and constructs the binding only after all five are found. Otherwise it throws a
 * NullPointerException naming the first absent ID. Nothing is mutable after construction.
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

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityBrowserWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUrl;

  private ActivityBrowserWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatImageView ivAvatar,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUrl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAvatar = ivAvatar;
    this.layReturn = layReturn;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The root is created with no parent layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. Attaching is done separately so
    // that bind always gets that root. Asking to attach with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_browser_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // All of btnSubmit, ivAvatar, layReturn, tvTitle and tvUrl are non-null at this point. The
      // cast requires a LinearLayoutCompat root.
      return new ActivityBrowserWarningBinding((LinearLayoutCompat) rootView, btnSubmit, ivAvatar,
          layReturn, tvTitle, tvUrl);
    }
    // Any break lands here with id set to the lookup that failed. For instance, a missing
    // layReturn means btnSubmit and ivAvatar passed while tvTitle and tvUrl were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
