/*
 * Binds the item_article_2 layout, an article row with a cover image wrapped in a CardView plus
 * time and title texts, under a ConstraintLayout root and with no author view. bind resolves the
 * four children in order, and the first missing one ends the search with a NullPointerException
 * naming it. inflate only creates the tree before calling bind.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemArticle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Held apart from ivCover; bind checks each of them on its own, so a missing card fails even
   * when the image exists.
   */
  @NonNull
  public final CardView layCover;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticle2Binding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivCover,
      @NonNull CardView layCover, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layCover = layCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_article_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCover is checked before layCover, so if both are missing the message names ivCover.
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      // A null result stores this id and breaks out, and no later lookup runs.
      CardView layCover = ViewBindings.findChildViewById(rootView, R.id.layCover);
      if (layCover == null) {
        id = R.id.layCover;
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

      // The root is cast to ConstraintLayout; another root type fails here with a
      // ClassCastException after all four lookups succeed.
      return new ItemArticle2Binding((ConstraintLayout) rootView, ivCover, layCover, tvTime,
          tvTitle);
    }
    // The recorded id becomes a name of the form package:id/layCover, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
