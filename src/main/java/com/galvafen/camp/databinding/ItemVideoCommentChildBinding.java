/*
 * Inflates the item_video_comment_child layout, or wraps a view already built from it, and holds
 * typed references to the root and its named child views so callers need no findViewById of their
 * own. Both inflate overloads end in bind, which looks up each required view in a fixed order and
 * builds the instance only when all are present. Otherwise it throws, naming the first id it could
 * not find. Every field is final and set once, and layChildParent is the same object as the root.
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

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ItemVideoCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final RadiusImageView ivSubAvatar;

  @NonNull
  public final AppCompatImageView ivTread;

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
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * Takes views that bind has already checked for null and does no checks of its own.
   */
  private ItemVideoCommentChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLike, @NonNull RadiusImageView ivSubAvatar,
      @NonNull AppCompatImageView ivTread, @NonNull LinearLayoutCompat layChildParent,
      @NonNull LinearLayoutCompat laySubTop, @NonNull AppCompatTextView tvLikeNumber,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvSubContent,
      @NonNull AppCompatTextView tvSubName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvViewMore) {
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
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while still returning the layout root. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_video_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that failed.
    // Checks run in field order, so if both ivTread and tvTime are absent the message names
    // ivTread.
    missingId: {
      id = R.id.ivLike;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when no such view exists.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivSubAvatar;
      RadiusImageView ivSubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAvatar == null) {
        break missingId;
      }

      id = R.id.ivTread;
      AppCompatImageView ivTread = ViewBindings.findChildViewById(rootView, id);
      if (ivTread == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check. A root that is not
      // a LinearLayoutCompat fails here with ClassCastException.
      LinearLayoutCompat layChildParent = (LinearLayoutCompat) rootView;

      id = R.id.laySubTop;
      LinearLayoutCompat laySubTop = ViewBindings.findChildViewById(rootView, id);
      if (laySubTop == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber;
      AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      AppCompatTextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      AppCompatTextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is passed twice, once as rootView and
      // once as layChildParent.
      return new ItemVideoCommentChildBinding((LinearLayoutCompat) rootView, ivLike, ivSubAvatar,
          ivTread, layChildParent, laySubTop, tvLikeNumber, tvReply, tvSubContent, tvSubName,
          tvTime, tvViewMore);
    }
    // getResourceName gives the package:type/entry form, for example com.galvafen.camp:id/tvTime,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
