/*
 * Binds the short-video controller layout, whose only required child is the like-effect image.
 * Callers can inflate, optionally attaching to a parent, or bind an existing view. Either way,
 * bind confirms the image exists below the FrameLayout root before the binding is created.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class DkplayerLayoutShortVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 点赞特效
   */
  @NonNull
  public final AppCompatImageView ivPraisePop;

  private DkplayerLayoutShortVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivPraisePop) {
    this.rootView = rootView;
    this.ivPraisePop = ivPraisePop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutShortVideoControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no parent layout parameters for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutShortVideoControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dkplayer_layout_short_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutShortVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID an exception can name is ivPraisePop, and the message
    // carries its full resource name.
    missingId: {
      id = R.id.ivPraisePop;
      AppCompatImageView ivPraisePop = ViewBindings.findChildViewById(rootView, id);
      if (ivPraisePop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when the image
      // was found.
      return new DkplayerLayoutShortVideoControllerBinding((FrameLayout) rootView, ivPraisePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
