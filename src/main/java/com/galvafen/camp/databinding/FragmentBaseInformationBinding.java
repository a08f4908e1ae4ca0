/*
 * Binds the fragment_base_information layout, whose root is a FrameLayout, to two children:
 * frameContent, another FrameLayout, and layLoading, a LinearLayoutCompat. inflate hands the tree
 * to bind. bind returns an instance only when both lookups succeed and otherwise throws with the
 * missing view's resource name.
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

public final class FragmentBaseInformationBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a LinearLayoutCompat, matching the cast in bind and the return type
   * of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: bind searches below the root, so this is a child FrameLayout with its
   * own id.
   */
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayoutCompat layLoading;

  private FragmentBaseInformationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LinearLayoutCompat layLoading) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.layLoading = layLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_base_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // Looked up only after frameContent was found, so with both views absent the message names
      // frameContent.
      id = R.id.layLoading;
      LinearLayoutCompat layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentBaseInformationBinding((FrameLayout) rootView, frameContent, layLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
