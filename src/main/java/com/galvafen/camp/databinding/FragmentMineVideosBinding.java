/*
 * Binds the same three view ids and types as FragmentMineMomentBinding, but inflates
 * fragment_mine_videos. bind searches for fragmentTabLayout, recyclerView and smartRefreshLayout
 * in that order, creates the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout fragmentTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMineVideosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout fragmentTabLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.fragmentTabLayout = fragmentTabLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get container layout params, while attaching
    // stays under the attachToParent check below; that check needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_mine_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then names the missing view.
    int id;
    missingId: {
      // If recyclerView and smartRefreshLayout are both missing, the break at recyclerView means
      // only that id is named.
      id = R.id.fragmentTabLayout;
      TabLayout fragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other class throws
      // ClassCastException even though every child was found.
      return new FragmentMineVideosBinding((LinearLayoutCompat) rootView, fragmentTabLayout,
          recyclerView, smartRefreshLayout);
    }
    // Only a break reaches this point, and id still holds the last id tried, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
