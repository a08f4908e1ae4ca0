/*
 * Binds the fragment_search_moment layout to an empty-state FrameLayout and a RecyclerView.
 * inflate builds the tree and bind looks up the two ids in order, returning a binding only if both
 * exist and throwing otherwise. getRoot returns the top FrameLayout, so both fields are ready to
 * use once inflate or bind has returned.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class FragmentSearchMomentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameEmptyRecommendMoment;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchMomentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameEmptyRecommendMoment, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameEmptyRecommendMoment = frameEmptyRecommendMoment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's top view and not parent, which is the view
    // bind has to search and cast.
    View root = inflater.inflate(R.layout.fragment_search_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMomentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.frameEmptyRecommendMoment;
      // Searched first, so if both views are absent the error names this one.
      FrameLayout frameEmptyRecommendMoment = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyRecommendMoment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the top element must be a FrameLayout for this
      // cast.
      return new FragmentSearchMomentBinding((FrameLayout) rootView, frameEmptyRecommendMoment,
          recyclerView);
    }
    // The message names the missing view's resource rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
