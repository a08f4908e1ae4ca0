/*
 * Binds the phone-binding screen's layout, whose root is a LinearLayoutCompat, to six typed child
 * views: a StateButton, an edit text, a frame, an image, an ElementView and a text view. Both
 * inflate overloads end in bind, which resolves the six children by ID in declaration order and
 * fails fast on the first one that is absent. The result is an immutable holder, so a caller keeps
 * it for as long as it uses that view tree.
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

public final class ActivityBindTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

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

  private ActivityBindTelBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etTel, @NonNull FrameLayout frameBottomTip,
      @NonNull AppCompatImageView ivWxLogin, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent. The caller must add getRoot() to a
    // container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflated layout root is returned, not the parent. Attaching
    // happens separately just below. If attachToParent is true and parent is null, the addView
    // call throws.
    View root = inflater.inflate(R.layout.activity_bind_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindTelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // Reached only if btnSubmit, etTel, frameBottomTip, ivWxLogin, layReturn and tvName were all
      // found. The cast assumes the layout root is a LinearLayoutCompat.
      return new ActivityBindTelBinding((LinearLayoutCompat) rootView, btnSubmit, etTel,
          frameBottomTip, ivWxLogin, layReturn, tvName);
    }
    // Falls through from any break with id set to the failed lookup. For example, a missing etTel
    // stops the search after btnSubmit, and the exception reports etTel's resource name, not a
    // later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
