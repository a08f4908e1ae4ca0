/*
 * Binds the fragment_search_case layout to two typed fields: a FrameLayout for the empty-state
 * area and a RecyclerView. inflate produces the view tree, and bind checks both ids in order,
 * constructing the binding only when both are found. On success getRoot hands back the top
 * FrameLayout; on failure bind throws and no object is made.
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

public final class FragmentSearchCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameEmptyRecommendCase;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchCaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameEmptyRecommendCase, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameEmptyRecommendCase = frameEmptyRecommendCase;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own top view,
    // which bind needs; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_search_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break here means the remaining ones never run.
    missingId: {
      id = R.id.frameEmptyRecommendCase;
      FrameLayout frameEmptyRecommendCase = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyRecommendCase == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast assumes the top element of the layout
      // is a FrameLayout.
      return new FragmentSearchCaseBinding((FrameLayout) rootView, frameEmptyRecommendCase,
          recyclerView);
    }
    // getResourceName maps the id left in id to a name such as the frameEmptyRecommendCase entry
    // when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
