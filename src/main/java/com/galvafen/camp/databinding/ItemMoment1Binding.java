/*
 * Collects typed, non-null references to the seventeen views of the item_moment_1 layout into
 * final fields. It follows the same flow as ItemMoment100Binding: both inflate methods end in
 * bind, bind looks up each view by id and throws at the first missing one, and only a complete set
 * reaches the private constructor. Compared with that class, it has no ivImage2, ivImage3,
 * layImage3, layImages or tvMoreNumber. The root view must be a LinearLayoutCompat, because bind
 * casts it to that type.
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
 * Every field is final and the only constructor is private, so bind is the sole way to obtain an
 * instance, and each instance stays bound to one inflated view.
 */
public final class ItemMoment1Binding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it out as a LinearLayoutCompat, narrowing the View
   * return type of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is the child found under the R.id of the same name in bind; none is ever
   * null, because bind refuses to construct with a missing view.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RadiusImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat layLastComment;

  @NonNull
  public final LinearLayoutCompat layTopic;

  @NonNull
  public final AppCompatTextView tvCollectNum;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Called only by bind, after all arguments have passed their null checks, so it just stores
   * them.
   */
  private ItemMoment1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivIcon,
      @NonNull RadiusImageView ivImage1, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat layLastComment,
      @NonNull LinearLayoutCompat layTopic, @NonNull AppCompatTextView tvCollectNum,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivIcon = ivIcon;
    this.ivImage1 = ivImage1;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.layLastComment = layLastComment;
    this.layTopic = layTopic;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This is the exact view passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemMoment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are dropped for lack of
    // a parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so the inflater returns the layout's own root rather than
    // the parent, which the cast in bind requires; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_moment_1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because the view is added to it here.
      parent.addView(root);
    }
    // Throws if the freshly inflated view lacks any required id, so a half-built binding never
    // escapes.
    return bind(root);
  }

  @NonNull
  public static ItemMoment1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported by id.
    int id;
    // After a break out of this block, id still names the lookup that failed, which the message
    // below depends on.
    missingId: {
      // Lookups happen in this fixed order, so with several ids missing only the earliest is
      // reported, for example ivCollect ahead of tvName.
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      RadiusImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layLastComment;
      LinearLayoutCompat layLastComment = ViewBindings.findChildViewById(rootView, id);
      if (layLastComment == null) {
        break missingId;
      }

      id = R.id.layTopic;
      LinearLayoutCompat layTopic = ViewBindings.findChildViewById(rootView, id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      AppCompatTextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemMoment1Binding((LinearLayoutCompat) rootView, ivAvatar, ivCollect, ivComment,
          ivIcon, ivImage1, ivLike, ivMore, layLastComment, layTopic, tvCollectNum, tvComment,
          tvCommentNum, tvContent, tvLikeNum, tvName, tvTag, tvTime);
    }
    // getResourceName gives the id in package:type/entry form, so a missing ivMore yields a
    // message ending in :id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never handle a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
