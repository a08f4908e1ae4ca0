/*
 * Binds the item_article_1 layout, an article row with a single cover image and author, time and
 * title texts under a ConstraintLayout root. inflate creates the view tree and hands it to bind.
 * bind checks the four children in turn and returns a binding only when all exist; otherwise it
 * reports the first missing one.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemArticle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticle1Binding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivCover,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than a plain View, so callers can work with
    // constraints without a cast.
    return rootView;
  }

  @NonNull
  public static ItemArticle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; the root is attached solely by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_article_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover is checked first, so a layout lacking both the cover and a text view reports
      // ivCover.
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      // Each lookup searches below rootView; a null result stores this id and leaves the labelled
      // block for the throw.
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tvAuthorName);
      if (tvAuthorName == null) {
        id = R.id.tvAuthorName;
        break missingId;
      }

      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root must be a ConstraintLayout; a LinearLayoutCompat root from another item layout
      // would fail this cast even if every child id matched.
      return new ItemArticle1Binding((ConstraintLayout) rootView, ivCover, tvAuthorName, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
