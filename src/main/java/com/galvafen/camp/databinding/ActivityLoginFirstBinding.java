/*
 * Binds the activity_login_first layout, whose root is a LinearLayoutCompat, to typed fields that
 * include a StateButton from an external UI library and a FrameLayout. Inflation goes through the
 * three-argument inflate, which always hands the new root to bind. bind checks five required ids
 * in declaration order and either builds the binding or throws, naming the first absent one.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityLoginFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as StateButton, so the view with id btnSubmit must be that class or a subclass. A view
   * of another type fails with ClassCastException inside bind rather than the missing-view error.
   */
  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final FrameLayout frameBottomTip;

  @NonNull
  public final AppCompatImageView ivWxLogin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOtherLoginWay;

  private ActivityLoginFirstBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull FrameLayout frameBottomTip,
      @NonNull AppCompatImageView ivWxLogin, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOtherLoginWay) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.frameBottomTip = frameBottomTip;
    this.ivWxLogin = ivWxLogin;
    this.tvName = tvName;
    this.tvOtherLoginWay = tvOtherLoginWay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.activity_login_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with btnSubmit and frameBottomTip present and ivWxLogin absent, the break leaves
      // id at R.id.ivWxLogin and the error names that view.
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.frameBottomTip;
      FrameLayout frameBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomTip == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      AppCompatImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOtherLoginWay;
      AppCompatTextView tvOtherLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginWay == null) {
        break missingId;
      }

      return new ActivityLoginFirstBinding((LinearLayoutCompat) rootView, btnSubmit,
          frameBottomTip, ivWxLogin, tvName, tvOtherLoginWay);
    }
    // Only reached through a break, so id always holds the last id that was searched and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
