/*
 * Inflates item_zx_video_list into a ConstraintLayout root, or binds a view already built from it,
 * and keeps final typed references to an image view, a nested ConstraintLayout and four text
 * views. Each inflate overload ends in bind, which looks up each id among the root's descendants
 * in a fixed order. It builds the instance only when all six are present and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemZxVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPinComment;

  @NonNull
  public final ConstraintLayout layCover;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, with views that have passed their null checks.
   */
  private ItemZxVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPinComment, @NonNull ConstraintLayout layCover,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPinComment = ivPinComment;
    this.layCover = layCover;
    this.tvAuthor = tvAuthor;
    this.tvCommentNum = tvCommentNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is always returned. The add happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zx_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is ivPinComment, layCover, tvAuthor, tvCommentNum, tvTime, tvTitle. A layout
    // missing both layCover and tvTitle therefore reports layCover.
    missingId: {
      id = R.id.ivPinComment;
      AppCompatImageView ivPinComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPinComment == null) {
        break missingId;
      }

      id = R.id.layCover;
      // findChildViewById takes its return type from this variable. A view with this id but of
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // error.
      ConstraintLayout layCover = ViewBindings.findChildViewById(rootView, id);
      if (layCover == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemZxVideoListBinding((ConstraintLayout) rootView, ivPinComment, layCover,
          tvAuthor, tvCommentNum, tvTime, tvTitle);
    }
    // id still holds the value of the failed lookup and is turned into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
