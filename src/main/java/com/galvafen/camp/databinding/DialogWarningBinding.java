/*
 * Wraps the warning dialog layout and hands out typed references to its two action buttons, close
 * icon, message text and spacer view. Both inflate overloads end in bind, which looks up each
 * required child by ID. It builds the binding only when all five are found, so every public field
 * is non-null once an instance exists. The fields are final and are set once in the private
 * constructor.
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

/**
 * 警告提示弹窗
 */
public final class DialogWarningBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the passed view to this type, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 确定
   */
  @NonNull
  public final StateButton btnActive;

  /**
   * 取消
   */
  @NonNull
  public final StateButton btnNegative;

  /**
   * 关闭按钮
   */
  @NonNull
  public final AppCompatImageView ivReturn;

  /**
   * 提示语
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View viewSpace;

  private DialogWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnActive, @NonNull StateButton btnNegative,
      @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvContent,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnNegative = btnNegative;
    this.ivReturn = ivReturn;
    this.tvContent = tvContent;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters. Attaching is done explicitly below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first absent view breaks out with id still holding its
    // ID. For example, if btnActive exists but btnNegative is missing, the later three are never
    // looked up and the message names btnNegative.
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

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogWarningBinding((LinearLayoutCompat) rootView, btnActive, btnNegative,
          ivReturn, tvContent, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
