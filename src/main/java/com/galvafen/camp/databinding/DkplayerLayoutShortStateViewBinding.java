/*
 * Binds the short-video state overlay layout, exposing its bottom progress bar and start-play
 * icon. Inflation routes through bind, which requires both children to be found under the root and
 * casts the root to FrameLayout before building the binding.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class DkplayerLayoutShortStateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 底部进度
   */
  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * 播放按钮
   */
  @NonNull
  public final AppCompatImageView ivStartPlay;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private DkplayerLayoutShortStateViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull AppCompatImageView ivStartPlay) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.ivStartPlay = ivStartPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutShortStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutShortStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout parameters. The
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dkplayer_layout_short_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutShortStateViewBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked before the play icon, so if both are absent the exception names
    // bottomProgress.
    missingId: {
      id = R.id.bottomProgress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.ivStartPlay;
      AppCompatImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      return new DkplayerLayoutShortStateViewBinding((FrameLayout) rootView, bottomProgress,
          ivStartPlay);
    }
    // Reached only by a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
