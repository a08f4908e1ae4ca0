/*
 * Binds the video item layout: a ConstraintLayout root holding two follow buttons, a video frame,
 * a content frame, an avatar, six icon images and nine text views for names, counts and comment
 * entry. inflate inflates the layout and passes the root to bind. bind resolves twenty children by
 * ID under the root, reuses the root itself as layParent, and hands all of them to the private
 * constructor. The constructor is reached only from bind, so every instance has all fields
 * non-null and layParent is the same object getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 视频
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnAddFollowing;

  @NonNull
  public final StateButton btnCancelFollowing;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView ivTransmit;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final FrameLayout layContent;

  /**
   * Not a looked-up child: bind assigns the root view here. Changes to layParent's layout params
   * or visibility therefore affect the whole item.
   */
  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final AppCompatTextView tvAddComment;

  @NonNull
  public final AppCompatTextView tvCollectNumber;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCosOrExp;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPraiseNumber;

  @NonNull
  public final AppCompatTextView tvTransmitNumber;

  /**
   * Performs no checks of its own; because it is private, only bind, which checks every view
   * first, can create instances.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton btnAddFollowing,
      @NonNull StateButton btnCancelFollowing, @NonNull FrameLayout frameVideo,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivPraise,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatImageView ivTransmit,
      @NonNull AppCompatImageView ivVip, @NonNull FrameLayout layContent,
      @NonNull ConstraintLayout layParent, @NonNull AppCompatTextView tvAddComment,
      @NonNull AppCompatTextView tvCollectNumber, @NonNull AppCompatTextView tvCommentNumber,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvCosOrExp,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPraiseNumber, @NonNull AppCompatTextView tvTransmitNumber) {
    this.rootView = rootView;
    this.btnAddFollowing = btnAddFollowing;
    this.btnCancelFollowing = btnCancelFollowing;
    this.frameVideo = frameVideo;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivThumb = ivThumb;
    this.ivTransmit = ivTransmit;
    this.ivVip = ivVip;
    this.layContent = layContent;
    this.layParent = layParent;
    this.tvAddComment = tvAddComment;
    this.tvCollectNumber = tvCollectNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvCosOrExp = tvCosOrExp;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTransmitNumber = tvTransmitNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are applied to the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, so inflate returns the item root that bind
    // needs. With true, inflate would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw with id set to that view's ID. Lookups follow
    // field-name order, so if both btnCancelFollowing and tvName are missing, only
    // btnCancelFollowing is reported.
    missingId: {
      id = R.id.btnAddFollowing;
      StateButton btnAddFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFollowing == null) {
        break missingId;
      }

      id = R.id.btnCancelFollowing;
      StateButton btnCancelFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFollowing == null) {
        break missingId;
      }

      id = R.id.frameVideo;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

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

      id = R.id.ivPraise;
      AppCompatImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivTransmit;
      AppCompatImageView ivTransmit = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmit == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layContent;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      // The root view itself is the layParent layout.
      ConstraintLayout layParent = (ConstraintLayout) rootView;

      // id was not reassigned for layParent because the root is taken directly and cannot be
      // missing. This lookup resets id before any further break can happen.
      id = R.id.tvAddComment;
      AppCompatTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvCollectNumber;
      AppCompatTextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      AppCompatTextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCosOrExp;
      AppCompatTextView tvCosOrExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCosOrExp == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraiseNumber;
      AppCompatTextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tvTransmitNumber;
      AppCompatTextView tvTransmitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitNumber == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the same reference is passed twice, as
      // rootView and as layParent.
      return new ItemVideoBinding((ConstraintLayout) rootView, btnAddFollowing, btnCancelFollowing,
          frameVideo, ivAvatar, ivCollect, ivComment, ivPraise, ivThumb, ivTransmit, ivVip,
          layContent, layParent, tvAddComment, tvCollectNumber, tvCommentNumber, tvContent,
          tvCosOrExp, tvFansNum, tvName, tvPraiseNumber, tvTransmitNumber);
    }
    // The resource name comes back as package:id/entry, so the message ends in ':id/tvFansNum' if
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
