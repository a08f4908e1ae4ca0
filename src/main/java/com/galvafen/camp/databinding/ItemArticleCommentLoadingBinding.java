/*
 * Wraps the item_article_comment_loading layout, whose root is itself the only bound view, so no
 * child lookup is needed. inflate creates the view and passes it to bind. bind casts the root and
 * stores the same object twice, as rootView and as tvLoading.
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

public final class ItemArticleCommentLoadingBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLoading;

  private ItemArticleCommentLoadingBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_comment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentLoadingBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail at once with a NullPointerException whose message
    // is the parameter name, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any view type other than
    // AppCompatTextView.
    AppCompatTextView tvLoading = (AppCompatTextView) rootView;

    return new ItemArticleCommentLoadingBinding((AppCompatTextView) rootView, tvLoading);
  }
}
