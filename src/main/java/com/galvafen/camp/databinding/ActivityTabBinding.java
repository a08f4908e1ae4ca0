/*
 * Inflates or wraps the activity_tab layout and exposes a FrameLayout and a TabLayout alongside
 * the LinearLayoutCompat root. bind checks frameContent first and tabLayout second. It returns the
 * binding only if both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; instances come only from bind, so both child fields are known to be non-null.
   */
  private ActivityTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameContent, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only affects layout params; with true it
   * must be non-null.
   */
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other type throws ClassCastException
      // here.
      return new ActivityTabBinding((LinearLayoutCompat) rootView, frameContent, tabLayout);
    }
    // If both children are missing, only frameContent is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
