/*
 * Binds the fragment_tab layout, whose top view is a LinearLayoutCompat holding a TabLayout and a
 * FrameLayout content area. inflate builds the tree and bind finds both children by id, throwing
 * if either is absent. getRoot returns the LinearLayoutCompat, so callers receive that type
 * directly.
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

public final class FragmentTabBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the FrameLayout roots of the search bindings, because this
   * layout's top element is that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout fragmentTabLayout;

  @NonNull
  public final FrameLayout frameContent;

  private FragmentTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout fragmentTabLayout, @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.fragmentTabLayout = fragmentTabLayout;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own top view rather than parent; attachment
    // happens below when requested.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out here, leaving id on the view that was missing.
    missingId: {
      id = R.id.fragmentTabLayout;
      TabLayout fragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; a FrameLayout there
      // would throw ClassCastException.
      return new FragmentTabBinding((LinearLayoutCompat) rootView, fragmentTabLayout, frameContent);
    }
    // If frameContent is absent, the TabLayout was found first and the message names
    // frameContent's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
