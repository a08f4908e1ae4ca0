/*
 * Binds the item_article_0 layout, a text-only article row with author, content, time and title
 * views under a LinearLayoutCompat root. bind resolves the four children in a fixed order and
 * builds the binding only when every one is found. The first missing id stops the search and is
 * named in the exception. inflate is a thin wrapper that creates the view tree and then defers to
 * bind.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemArticle0Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks that every field is
   * non-null before calling it.
   */
  private ItemArticle0Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes that parent's layout params but is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_article_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle0Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw with its id; reaching
    // the return inside it means all four views were found.
    missingId: {
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tvAuthorName);
      if (tvAuthorName == null) {
        id = R.id.tvAuthorName;
        break missingId;
      }

      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      // Example: if tvContent and tvTitle are both absent, the tvContent check runs first, so the
      // message names tvContent and the tvTitle lookup never runs.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemArticle0Binding((LinearLayoutCompat) rootView, tvAuthorName, tvContent, tvTime,
          tvTitle);
    }
    // After a break, id holds the first absent view's resource id, and its name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
