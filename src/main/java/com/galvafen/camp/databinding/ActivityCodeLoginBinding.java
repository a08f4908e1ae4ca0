/*
 * Maps the activity_code_login layout onto seven typed views: a StateButton, an AppCompatEditText,
 * a FrameLayout, an AppCompatImageView, an ElementView and two AppCompatTextViews. Callers either
 * inflate through one of the two overloads or bind an existing tree. bind finds each view under
 * the root, and only a complete set reaches the private constructor.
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

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every field is assigned once in the constructor and is non-null, because bind throws before
   * creating the object if any view is missing.
   */
  @NonNull
  public final StateButton btnSendCode;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final FrameLayout frameBottomTip;

  @NonNull
  public final AppCompatImageView ivWxLogin;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPwdLogin;

  /**
   * Parameter order must match the argument order in bind. tvName and tvPwdLogin share a type, so
   * swapping them would still compile but bind the wrong views.
   */
  private ActivityCodeLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSendCode, @NonNull AppCompatEditText etTel,
      @NonNull FrameLayout frameBottomTip, @NonNull AppCompatImageView ivWxLogin,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPwdLogin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etTel = etTel;
    this.frameBottomTip = frameBottomTip;
    this.ivWxLogin = ivWxLogin;
    this.layReturn = layReturn;
    this.tvName = tvName;
    this.tvPwdLogin = tvPwdLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here. Attaching happens below, so bind gets the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id already set, skipping the return. For instance, a
    // missing ivWxLogin leaves id at R.id.ivWxLogin after btnSendCode, etTel and frameBottomTip
    // were found.
    missingId: {
      id = R.id.btnSendCode;
      StateButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.etTel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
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

      id = R.id.tvPwdLogin;
      AppCompatTextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a tree whose root is not a
      // LinearLayoutCompat.
      return new ActivityCodeLoginBinding((LinearLayoutCompat) rootView, btnSendCode, etTel,
          frameBottomTip, ivWxLogin, layReturn, tvName, tvPwdLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name; for a missing etTel, it
    // ends in id/etTel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
