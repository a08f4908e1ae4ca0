/*
 * Binds a layout whose root is itself the label text view, so no child lookup is needed. inflate
 * hands the inflated view to bind, which checks it for null and casts it.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galvafen.camp.R;

public final class FlowFeedbackTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * 标签名称
   */
  @NonNull
  public final AppCompatTextView tvLabelName;

  private FlowFeedbackTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowFeedbackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowFeedbackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_feedback_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowFeedbackTextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null view fail
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label field and the root are the same object, so changing tvLabelName changes the root
    // view.
    AppCompatTextView tvLabelName = (AppCompatTextView) rootView;

    return new FlowFeedbackTextBinding((AppCompatTextView) rootView, tvLabelName);
  }
}
