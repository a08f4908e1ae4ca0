/*
 * Binds the views of the item_article_comment_group layout to typed fields, so callers can reach
 * each child without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up eight child views by ID in a fixed order and builds the
 * immutable holder only when all of them are found. The root is exposed twice: once through
 * getRoot and once as groupParent. If any child is missing, bind stops at the first absent ID and
 * throws a NullPointerException that names that resource.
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

public final class ItemArticleCommentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as the root view, because bind passes the cast root both here and to
   * rootView.
   */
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

  private ItemArticleCommentGroupBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemArticleCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate, so the root is always inflated detached. A non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_article_comment_group, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentGroupBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup and throws ClassCastException if the layout's root is not a
    // LinearLayoutCompat. The result later fills groupParent.
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

    // id always holds the ID currently being searched, so after a break it still names the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block. That skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // Its generic result is cast to the declared type at assignment.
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

      return new ItemArticleCommentGroupBinding((LinearLayoutCompat) rootView, linearLayoutCompat,
          ivAvatar, ivLike, ivTread, tvContent, tvLikeNumber, tvName, tvReply, tvTime);
    }
    // For example, if tvReply is absent, id still equals R.id.tvReply, so getResourceName puts
    // that entry's full package:type/name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
