/*
 * Wraps the layout for a full-screen FrameLayout that holds two cover images, a frame around a
 * VideoView, and a text view. Callers get the binding either from inflate, which creates the tree
 * and delegates, or from bind on a tree they already have. bind checks the five children one at a
 * time and stops at the first that is absent. Only a fully resolved set reaches the constructor.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ActivityBlinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageCover;

  @NonNull
  public final AppCompatImageView ivVideoCover;

  @NonNull
  public final FrameLayout layVideo;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final VideoView videoView;

  private ActivityBlinkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImageCover, @NonNull AppCompatImageView ivVideoCover,
      @NonNull FrameLayout layVideo, @NonNull AppCompatTextView tvSkip,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivImageCover = ivImageCover;
    this.ivVideoCover = ivVideoCover;
    this.layVideo = layVideo;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root that bind expects. A true
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImageCover;
      AppCompatImageView ivImageCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      AppCompatImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layVideo;
      FrameLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must actually be a FrameLayout for this
      // cast to pass.
      return new ActivityBlinkBinding((FrameLayout) rootView, ivImageCover, ivVideoCover, layVideo,
          tvSkip, videoView);
    }
    // id names whichever lookup broke out. For example, if tvSkip is missing, both covers and
    // layVideo were found, and videoView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
