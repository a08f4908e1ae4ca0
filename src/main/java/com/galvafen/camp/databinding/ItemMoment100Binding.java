/*
 * Collects typed, non-null references to the views of the item_moment_100 layout into final
 * fields. Callers either inflate the layout through one of the inflate methods, both of which end
 * in bind, or pass an already inflated view straight to bind. bind looks up twenty-two child views
 * by id and throws at the first one that is absent. Only when every lookup succeeds does it call
 * the private constructor, so any instance that exists has every field set. The root must be a
 * LinearLayoutCompat, because bind casts it to that type and getRoot returns it as such.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
 * Instances cannot change after construction: every field is final and the only constructor is
 * private, so bind is the single place an instance is created.
 */
public final class ItemMoment100Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below holds the child found under the R.id of the same name in bind, and
   * none can be null, because bind throws rather than construct with a missing view.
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
  public final RadiusImageView ivImage2;

  @NonNull
  public final RadiusImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Unlike its neighbours, this field is a plain FrameLayout, so the layout must declare a
   * FrameLayout or a subclass under this id or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layImage3;

  @NonNull
  public final LinearLayoutCompat layImages;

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
  public final AppCompatTextView tvMoreNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Reached only from bind, after every argument has passed its null check, so it stores the
   * references without checking them again.
   */
  private ItemMoment100Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivIcon,
      @NonNull RadiusImageView ivImage1, @NonNull RadiusImageView ivImage2,
      @NonNull RadiusImageView ivImage3, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMore, @NonNull FrameLayout layImage3,
      @NonNull LinearLayoutCompat layImages, @NonNull LinearLayoutCompat layLastComment,
      @NonNull LinearLayoutCompat layTopic, @NonNull AppCompatTextView tvCollectNum,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvMoreNumber, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivIcon = ivIcon;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.layImage3 = layImage3;
    this.layImages = layImages;
    this.layLastComment = layLastComment;
    this.layTopic = layTopic;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvMoreNumber = tvMoreNumber;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object that was handed to bind, which is the view to add to a
    // container or set as content.
    return rootView;
  }

  @NonNull
  public static ItemMoment100Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have nothing to build
    // LayoutParams from; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoment100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because with true
    // the inflater would return the parent instead of the layout's own root and the cast in bind
    // would get the wrong view; the parent is still passed so its LayoutParams are applied.
    View root = inflater.inflate(R.layout.item_moment_100, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since the view is added here with
      // addView.
      parent.addView(root);
    }
    // A layout that lacks any of the required ids makes this throw before the caller receives a
    // binding.
    return bind(root);
  }

  @NonNull
  public static ItemMoment100Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported by id.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found.
    missingId: {
      // Checks run top to bottom, so if both ivLike and tvTime were absent, only ivLike would be
      // named in the exception.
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

      id = R.id.ivImage2;
      RadiusImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      RadiusImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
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

      id = R.id.layImage3;
      // Each local's declared type is enforced at assignment, so a view of an unrelated class
      // under this id throws ClassCastException rather than leading to a break.
      FrameLayout layImage3 = ViewBindings.findChildViewById(rootView, id);
      if (layImage3 == null) {
        break missingId;
      }

      id = R.id.layImages;
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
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

      id = R.id.tvMoreNumber;
      AppCompatTextView tvMoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNumber == null) {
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

      // Reached only when all twenty-two lookups succeed; this cast throws ClassCastException if
      // the root given to bind is not a LinearLayoutCompat.
      return new ItemMoment100Binding((LinearLayoutCompat) rootView, ivAvatar, ivCollect, ivComment,
          ivIcon, ivImage1, ivImage2, ivImage3, ivLike, ivMore, layImage3, layImages,
          layLastComment, layTopic, tvCollectNum, tvComment, tvCommentNum, tvContent, tvLikeNum,
          tvMoreNumber, tvName, tvTag, tvTime);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tvTime
    // produces a message ending in :id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
