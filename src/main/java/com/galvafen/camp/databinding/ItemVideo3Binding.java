/*
 * Binds a video list item rooted in a LinearLayoutCompat: a rounded cover image plus text views
 * for play count, author, duration, time and title. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or call bind directly on an already inflated view.
 * bind checks all six children in a fixed order and throws on the first one absent, so it never
 * returns a partial binding.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemVideo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivVideoCover;

  @NonNull
  public final AppCompatTextView tvPlayNum;

  @NonNull
  public final AppCompatTextView tvVideoAuthorName;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  private ItemVideo3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivVideoCover, @NonNull AppCompatTextView tvPlayNum,
      @NonNull AppCompatTextView tvVideoAuthorName, @NonNull AppCompatTextView tvVideoDuration,
      @NonNull AppCompatTextView tvVideoTime, @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvPlayNum = tvPlayNum;
    this.tvVideoAuthorName = tvVideoAuthorName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the root's layout_
    // attributes are not applied because no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root and not parent. Attaching, when
    // asked, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is updated before each lookup so that, when a break leaves this block, it names exactly
    // the view that was not found, and no later lookup runs.
    missingId: {
      id = R.id.ivVideoCover;
      RadiusImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      AppCompatTextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvVideoAuthorName;
      AppCompatTextView tvVideoAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAuthorName == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemVideo3Binding((LinearLayoutCompat) rootView, ivVideoCover, tvPlayNum,
          tvVideoAuthorName, tvVideoDuration, tvVideoTime, tvVideoTitle);
    }
    // Builds the message from the resource entry name, for example ending in ':id/tvVideoDuration'
    // when the duration view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
