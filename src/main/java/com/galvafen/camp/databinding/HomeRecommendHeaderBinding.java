/*
 * Wraps the home_recommend_header layout, which exposes no child views, only its
 * LinearLayoutCompat root. inflate builds the tree, optionally attaches it, and then calls bind,
 * which just checks and casts the root.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvafen.camp.R;

/**
 * Use the {@link #inflate} static method to create new instances.
 */
public final class HomeRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HomeRecommendHeaderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendHeaderBinding bind(@NonNull View rootView) {
    // A child lookup is what would normally reject a bad root, and this layout has no required
    // children. A Java cast of null succeeds, so without this check bind would return a binding
    // whose getRoot gives null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeRecommendHeaderBinding((LinearLayoutCompat) rootView);
  }
}
