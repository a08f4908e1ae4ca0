/*
 * Gives typed access to the views of the item_article_hot layout: a cover image, a hot-number
 * container and three text views. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order, then either builds the holder with final fields or throws, naming
 * the first id it could not find. getRoot returns the ConstraintLayout at the top of the inflated
 * tree, which is the view a caller places on screen.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemArticleHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layHotNum;

  @NonNull
  public final AppCompatTextView tvHotNumber;

  @NonNull
  public final AppCompatTextView tvPraiseNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticleHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull LinearLayoutCompat layHotNum,
      @NonNull AppCompatTextView tvHotNumber, @NonNull AppCompatTextView tvPraiseNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layHotNum = layHotNum;
    this.tvHotNumber = tvHotNumber;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated view gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here. Attaching
    // by hand below keeps the returned tree rooted at the inflated view, because LayoutInflater
    // would return the parent instead if it attached. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_article_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break at any point leaves the id that failed.
      id = R.id.ivCover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layHotNum;
      LinearLayoutCompat layHotNum = ViewBindings.findChildViewById(rootView, id);
      if (layHotNum == null) {
        break missingId;
      }

      id = R.id.tvHotNumber;
      AppCompatTextView tvHotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNumber == null) {
        break missingId;
      }

      id = R.id.tvPraiseNumber;
      AppCompatTextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's top view to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new ItemArticleHotBinding((ConstraintLayout) rootView, ivCover, layHotNum,
          tvHotNumber, tvPraiseNumber, tvTitle);
    }
    // Example: ivCover is found but layHotNum is not, so id still holds R.id.layHotNum. The
    // message then carries its full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
