/*
 * Binds the views of the activity_login layout to typed fields so callers reach them without
 * repeated id lookups. Either inflate method builds the view tree from the layout and hands its
 * root to bind. bind finds each required child by id, stops at the first one absent and throws;
 * otherwise it passes all of them to the private constructor. Because bind is the only path to an
 * instance, every public field of a returned binding refers to a view that was present under the
 * root.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

/**
 * Instances are immutable: every reference is set once by the constructor, and the binding holds
 * no other state.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree that bind searches. bind casts it to LinearLayoutCompat, so a root of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The twelve buttons below are looked up in bind in declaration order, btn0 first and btnReset
   * last.
   */
  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * Guideline views are required like the others; bind throws if any of these five is absent.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final AppCompatImageView ivPwd1;

  @NonNull
  public final AppCompatImageView ivPwd2;

  @NonNull
  public final AppCompatImageView ivPwd3;

  @NonNull
  public final AppCompatImageView ivPwd4;

  @NonNull
  public final LinearLayoutCompat layPwd;

  /**
   * Private, so only bind creates bindings, and only after each argument has passed its null
   * check.
   */
  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btn4, @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6,
      @NonNull AppCompatButton btn7, @NonNull AppCompatButton btn8, @NonNull AppCompatButton btn9,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReset,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull Guideline guideLine3,
      @NonNull Guideline guideLine4, @NonNull Guideline guideLine5,
      @NonNull AppCompatImageView ivPwd1, @NonNull AppCompatImageView ivPwd2,
      @NonNull AppCompatImageView ivPwd3, @NonNull AppCompatImageView ivPwd4,
      @NonNull LinearLayoutCompat layPwd) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.ivPwd1 = ivPwd1;
    this.ivPwd2 = ivPwd2;
    this.ivPwd3 = ivPwd3;
    this.ivPwd4 = ivPwd4;
    this.layPwd = layPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root view that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the layout without a container, so nothing is attached and
    // the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with attachToRoot true returns the
    // parent rather than the layout's own root, and bind needs the latter.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If btn0 and btn1 exist but btn2 does
      // not, id holds R.id.btn2 at the break and nothing after it is searched.
      id = R.id.btn0;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // when no view has the id.
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      AppCompatButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guideLine4;
      Guideline guideLine4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.guideLine5;
      Guideline guideLine5 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine5 == null) {
        break missingId;
      }

      id = R.id.ivPwd1;
      AppCompatImageView ivPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd1 == null) {
        break missingId;
      }

      id = R.id.ivPwd2;
      AppCompatImageView ivPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd2 == null) {
        break missingId;
      }

      id = R.id.ivPwd3;
      AppCompatImageView ivPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd3 == null) {
        break missingId;
      }

      id = R.id.ivPwd4;
      AppCompatImageView ivPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd4 == null) {
        break missingId;
      }

      id = R.id.layPwd;
      LinearLayoutCompat layPwd = ViewBindings.findChildViewById(rootView, id);
      if (layPwd == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root cast can still fail if the layout's
      // top element is not a LinearLayoutCompat.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnCancel, btnReset, guideLine1, guideLine2, guideLine3,
          guideLine4, guideLine5, ivPwd1, ivPwd2, ivPwd3, ivPwd4, layPwd);
    }
    // getResourceName turns the failing id into its full package:type/entry name, such as the one
    // for R.id.btn2 in the trace above, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
