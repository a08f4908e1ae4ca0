/*
 * Gives typed access to four views of the activity_video_line layout under a ConstraintLayout
 * root. The inflate overloads create the tree and hand its root to bind. bind looks up frameVideo,
 * layReturn, status and videoCommentFrameLayout in that order and builds the binding only when all
 * four are present. Otherwise it throws a NullPointerException that names the first ID missing.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityVideoLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ElementView layReturn;

  /**
   * Declared as plain View, so a view of any class that carries this ID passes the lookup.
   */
  @NonNull
  public final View status;

  @NonNull
  public final FrameLayout videoCommentFrameLayout;

  private ActivityVideoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideo, @NonNull ElementView layReturn, @NonNull View status,
      @NonNull FrameLayout videoCommentFrameLayout) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.layReturn = layReturn;
    this.status = status;
    this.videoCommentFrameLayout = videoCommentFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // parent still supplies the layout params; attaching is left to the following check.
    View root = inflater.inflate(R.layout.activity_video_line, parent, false);
    // Attaching needs a non-null parent; if true is passed with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      id = R.id.frameVideo;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.videoCommentFrameLayout;
      FrameLayout videoCommentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentFrameLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVideoLineBinding((ConstraintLayout) rootView, frameVideo, layReturn, status,
          videoCommentFrameLayout);
    }
    // The resource name, such as package:id/status, makes the exception message readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
