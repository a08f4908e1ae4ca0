/*
 * Binds the item_article_comment_child layout, a reply row with avatar, name, content, time, like
 * and tread icons, a like count, and reply and view-more texts. Beyond the root it exposes twelve
 * public view fields. bind runs eleven lookups below the root in a fixed order and takes
 * layChildParent directly from the root. The first lookup that returns null ends the search and is
 * named in the thrown NullPointerException. inflate creates the tree and defers to bind, and the
 * constructor only stores the references.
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

public final class ItemArticleCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final RadiusImageView ivSubAvatar;

  @NonNull
  public final AppCompatImageView ivTread;

  /**
   * Refers to the same object as rootView, so a change through one shows through the other and
   * through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layChildParent;

  @NonNull
  public final LinearLayoutCompat laySubTop;

  @NonNull
  public final AppCompatTextView tvLikeNumber;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvSubContent;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final AppCompatTextView tvSubPid;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * In bind, rootView and layChildParent are given the same view, so the two arguments are always
   * identical here.
   */
  private ItemArticleCommentChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLike, @NonNull RadiusImageView ivSubAvatar,
      @NonNull AppCompatImageView ivTread, @NonNull LinearLayoutCompat layChildParent,
      @NonNull LinearLayoutCompat laySubTop, @NonNull AppCompatTextView tvLikeNumber,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvSubContent,
      @NonNull AppCompatTextView tvSubName, @NonNull AppCompatTextView tvSubPid,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivSubAvatar = ivSubAvatar;
    this.ivTread = ivTread;
    this.layChildParent = layChildParent;
    this.laySubTop = laySubTop;
    this.tvLikeNumber = tvLikeNumber;
    this.tvReply = tvReply;
    this.tvSubContent = tvSubContent;
    this.tvSubName = tvSubName;
    this.tvSubPid = tvSubPid;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order, ivLike first and tvViewMore last, and the first null
      // decides which id the exception names.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.ivLike);
      if (ivLike == null) {
        id = R.id.ivLike;
        break missingId;
      }

      RadiusImageView ivSubAvatar = ViewBindings.findChildViewById(rootView, R.id.ivSubAvatar);
      if (ivSubAvatar == null) {
        id = R.id.ivSubAvatar;
        break missingId;
      }

      AppCompatImageView ivTread = ViewBindings.findChildViewById(rootView, R.id.ivTread);
      if (ivTread == null) {
        id = R.id.ivTread;
        break missingId;
      }

      // The root layout itself is exposed as layChildParent.
      LinearLayoutCompat layChildParent = (LinearLayoutCompat) rootView;

      // Unlike layChildParent, laySubTop is a descendant, so it is found by id and may be missing.
      LinearLayoutCompat laySubTop = ViewBindings.findChildViewById(rootView, R.id.laySubTop);
      if (laySubTop == null) {
        id = R.id.laySubTop;
        break missingId;
      }

      AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, R.id.tvLikeNumber);
      if (tvLikeNumber == null) {
        id = R.id.tvLikeNumber;
        break missingId;
      }

      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, R.id.tvReply);
      if (tvReply == null) {
        id = R.id.tvReply;
        break missingId;
      }

      // Example: if tvSubContent and tvTime are both absent, this check fails first, so the
      // message names tvSubContent.
      AppCompatTextView tvSubContent = ViewBindings.findChildViewById(rootView, R.id.tvSubContent);
      if (tvSubContent == null) {
        id = R.id.tvSubContent;
        break missingId;
      }

      AppCompatTextView tvSubName = ViewBindings.findChildViewById(rootView, R.id.tvSubName);
      if (tvSubName == null) {
        id = R.id.tvSubName;
        break missingId;
      }

      // tvSubPid is required like every other field; a layout without it cannot be bound.
      AppCompatTextView tvSubPid = ViewBindings.findChildViewById(rootView, R.id.tvSubPid);
      if (tvSubPid == null) {
        id = R.id.tvSubPid;
        break missingId;
      }

      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, R.id.tvViewMore);
      if (tvViewMore == null) {
        id = R.id.tvViewMore;
        break missingId;
      }

      // The root was already cast for layChildParent, so a root that is not a LinearLayoutCompat
      // has failed before this point; reaching the return means the cast is known to succeed.
      return new ItemArticleCommentChildBinding((LinearLayoutCompat) rootView, ivLike, ivSubAvatar,
          ivTread, layChildParent, laySubTop, tvLikeNumber, tvReply, tvSubContent, tvSubName,
          tvSubPid, tvTime, tvViewMore);
    }
    // The label and this local share the name missingId without conflict, because Java keeps label
    // names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
