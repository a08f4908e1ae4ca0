/*
 * Binds the item_mine_moment_video layout: its LinearLayoutCompat root plus twelve views, among
 * them the ivVideoCover image and the layVideo frame. A caller gets an instance either from an
 * inflate method, which creates the view tree, or from bind given an existing tree. Bind looks up
 * the twelve ids one after another and stops at the first that is absent. In that case the id left
 * in a shared local is turned into its resource name and thrown inside a NullPointerException.
 * Otherwise every view goes to the private constructor, and the caller reads the final fields
 * directly.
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
 * Fields are fixed at construction and never change, so a new binding is needed for a different
 * view tree.
 */
public final class ItemMineMomentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RadiusImageView ivVideoCover;

  @NonNull
  public final LinearLayoutCompat layTopic;

  @NonNull
  public final FrameLayout layVideo;

  @NonNull
  public final LinearLayoutCompat layWarning;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Called only from bind after every lookup succeeded; it just copies references.
   */
  private ItemMineMomentVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivMore, @NonNull RadiusImageView ivVideoCover,
      @NonNull LinearLayoutCompat layTopic, @NonNull FrameLayout layVideo,
      @NonNull LinearLayoutCompat layWarning, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivVideoCover = ivVideoCover;
    this.layTopic = layTopic;
    this.layVideo = layVideo;
    this.layWarning = layWarning;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemMineMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_mine_moment_video, parent, false);
    // The view is added by hand only when asked. A null parent with true would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMomentVideoBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is what the error path reports after a break.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      // ivVideoCover must be a RadiusImageView; a view of another class under this id fails the
      // implicit cast with ClassCastException.
      RadiusImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layTopic;
      LinearLayoutCompat layTopic = ViewBindings.findChildViewById(rootView, id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.layVideo;
      // If every view before it resolves but layVideo is absent, id equals R.id.layVideo when the
      // break runs. The five lookups after it never execute, and the message names layVideo.
      FrameLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.layWarning;
      LinearLayoutCompat layWarning = ViewBindings.findChildViewById(rootView, id);
      if (layWarning == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the root to be a
      // LinearLayoutCompat.
      return new ItemMineMomentVideoBinding((LinearLayoutCompat) rootView, ivAvatar, ivIcon, ivMore,
          ivVideoCover, layTopic, layVideo, layWarning, tvContent, tvStatus, tvTag, tvTime,
          tvWarning);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
