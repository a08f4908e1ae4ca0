/*
 * Binds the tag_text_view layout, which is a single AppCompatTextView with no child views, so the
 * binding exposes nothing but its root through getRoot.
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

public final class TagTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private TagTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the new view's layout params, and adding the
    // view is left to the caller.
    View root = inflater.inflate(R.layout.tag_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTextViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the cast and yield a binding whose
    // getRoot() returns null. A non-text view fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagTextViewBinding((AppCompatTextView) rootView);
  }
}
