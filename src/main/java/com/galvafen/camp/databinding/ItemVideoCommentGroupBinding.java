/*
 * Inflates item_video_comment_group, or binds a view already built from it, and exposes typed
 * final references to the root and its eight looked-up children. Both inflate overloads delegate
 * to bind, which checks each id in turn and either builds the instance or throws, naming the first
 * missing one. groupParent is not looked up: it is the root view itself, so it and getRoot()
 * return the same object.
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

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemVideoCommentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat groupParent;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivTread;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private ItemVideoCommentGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupParent, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivTread,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeNumber,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.groupParent = groupParent;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivTread = ivTread;
    this.tvContent = tvContent;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into params for any
    // container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_comment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayoutCompat groupParent = (LinearLayoutCompat) rootView;

      id = R.id.ivAvatar;
      // Null here means no descendant of the root carries this id, or the root is not a ViewGroup.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivTread;
      AppCompatImageView ivTread = ViewBindings.findChildViewById(rootView, id);
      if (ivTread == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber;
      AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // groupParent and the first argument are the same view, cast twice.
      return new ItemVideoCommentGroupBinding((LinearLayoutCompat) rootView, groupParent, ivAvatar,
          ivLike, ivTread, tvContent, tvLikeNumber, tvName, tvReply, tvTime);
    }
    // id still holds the value set just before the failed lookup, so a missing tvName yields a
    // message ending in com.galvafen.camp:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
