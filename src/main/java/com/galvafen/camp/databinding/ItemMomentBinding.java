/*
 * Collects typed, non-null references to the sixteen views of the item_moment layout into final
 * fields. Both inflate methods end in bind, which looks up each view by id, throws at the first
 * one absent, and otherwise passes them all to the private constructor. Unlike the other two
 * bindings in this package, it holds a ConstraintLayout, layUser, and uses layComment and
 * ivTopicIcon, with no like, collect or comment-count views. The root view must be a
 * LinearLayoutCompat, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * All fields are final and the constructor is private, so an instance can only come from bind and
 * always has a complete set of views.
 */
public final class ItemMomentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is the child found under the R.id of the same name, and bind guarantees it
   * is non-null.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivImage1;

  @NonNull
  public final RadiusImageView ivImage2;

  @NonNull
  public final RadiusImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivTopicIcon;

  @NonNull
  public final LinearLayoutCompat layComment;

  @NonNull
  public final LinearLayoutCompat layImages;

  @NonNull
  public final FrameLayout layImages3;

  @NonNull
  public final LinearLayoutCompat layTopic;

  @NonNull
  public final ConstraintLayout layUser;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMoreNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemMomentBinding(@NonNull LinearLayoutCompat rootView, @NonNull RadiusImageView ivAvatar,
      @NonNull RadiusImageView ivImage1, @NonNull RadiusImageView ivImage2,
      @NonNull RadiusImageView ivImage3, @NonNull AppCompatImageView ivTopicIcon,
      @NonNull LinearLayoutCompat layComment, @NonNull LinearLayoutCompat layImages,
      @NonNull FrameLayout layImages3, @NonNull LinearLayoutCompat layTopic,
      @NonNull ConstraintLayout layUser, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMoreNumber,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivTopicIcon = ivTopicIcon;
    this.layComment = layComment;
    this.layImages = layImages;
    this.layImages3 = layImages3;
    this.layTopic = layTopic;
    this.layUser = layUser;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvMoreNumber = tvMoreNumber;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the XML root's layout_ attributes cannot become LayoutParams; pass the
    // container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, which bind would then cast and
    // search, so attaching is done separately below.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported by id.
    int id;
    // id outlives this block so that the throw after it can name the lookup that broke out.
    missingId: {
      // Checks run in this order, so if both layUser and tvTime were absent, only layUser would be
      // reported.
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ivTopicIcon;
      AppCompatImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.layComment;
      LinearLayoutCompat layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layImages;
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.layImages3;
      FrameLayout layImages3 = ViewBindings.findChildViewById(rootView, id);
      if (layImages3 == null) {
        break missingId;
      }

      id = R.id.layTopic;
      LinearLayoutCompat layTopic = ViewBindings.findChildViewById(rootView, id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.layUser;
      // Assigning to a ConstraintLayout local enforces that type, so a different view class under
      // layUser throws ClassCastException.
      ConstraintLayout layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only after all sixteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ItemMomentBinding((LinearLayoutCompat) rootView, ivAvatar, ivImage1, ivImage2,
          ivImage3, ivTopicIcon, layComment, layImages, layImages3, layTopic, layUser,
          tvComment, tvContent, tvMoreNumber, tvName, tvTag, tvTime);
    }
    // The resource name has package:type/entry form, so a missing layComment gives a message
    // ending in :id/layComment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly bound item from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
