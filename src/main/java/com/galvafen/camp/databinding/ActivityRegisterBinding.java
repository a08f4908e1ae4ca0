/*
 * Binds the activity_register layout to seven child views: a submit button, two edit texts, a
 * frame, an image view, an ElementView and a text view. inflate parses the layout and passes the
 * root to bind. bind checks each id in field order, builds the binding when all are found, and
 * otherwise throws naming the first absent id.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etTel;

  /**
   * Typed as a plain FrameLayout, so bind accepts any view with this id that is a FrameLayout or a
   * subclass of one.
   */
  @NonNull
  public final FrameLayout frameBottomTip;

  @NonNull
  public final AppCompatImageView ivWxLogin;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances exist only after bind has verified all seven children are non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etPwd,
      @NonNull AppCompatEditText etTel, @NonNull FrameLayout frameBottomTip,
      @NonNull AppCompatImageView ivWxLogin, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.frameBottomTip = frameBottomTip;
    this.ivWxLogin = ivWxLogin;
    this.layReturn = layReturn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to create layout parameters of its type without attaching. The root is
    // added to the parent on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup, so a layout without btnSubmit fails here before any other id is checked.
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etTel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.frameBottomTip;
      // If a view with this id exists but is not a FrameLayout, the inferred cast throws
      // ClassCastException instead of taking the missing-id path.
      FrameLayout frameBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomTip == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      AppCompatImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayoutCompat; any other root
      // type throws ClassCastException at this point.
      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, btnSubmit, etPwd, etTel,
          frameBottomTip, ivWxLogin, layReturn, tvName);
    }
    // Turns the failed int id into its full resource name for the exception. For example, if etPwd
    // is absent, the message names the etPwd resource and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
