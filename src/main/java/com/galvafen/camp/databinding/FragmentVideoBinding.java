/*
 * Binds the fragment_video layout: a ConstraintLayout root holding a FrameLayout for comments, a
 * SmartRefreshLayout and a ViewPager2. inflate builds the tree and hands its top view to bind,
 * which finds the three children by id in that order. A binding is constructed only when all three
 * are present; otherwise bind throws with the first missing view's name. getRoot returns the
 * ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutComment;

  /**
   * Typed as SmartRefreshLayout, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind calls it only after all three lookups have returned non-null views.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutComment, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.frameLayoutComment = frameLayoutComment;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top view rather than parent, which bind needs for its
    // ConstraintLayout cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks to the throw below, skipping the rest.
    missingId: {
      id = R.id.frameLayoutComment;
      FrameLayout frameLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutComment == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Last lookup; if only viewPager2 is missing, the other two were found but no binding is
      // built.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs the top element to be a
      // ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, frameLayoutComment,
          smartRefreshLayout, viewPager2);
    }
    // Converts the remaining id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
