/*
 * Wraps the home_following_header layout, whose root must be a LinearLayoutCompat and must contain
 * one RecyclerView with id recyclerViewFollowingUser. inflate builds and optionally attaches the
 * tree, then hands the root to bind, which finds that single child and fails with a named
 * exception if it is absent.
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

/**
 * Use the {@link #inflate} static method to create new instances.
 */
public final class HomeFollowingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewFollowingUser;

  private HomeFollowingHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewFollowingUser) {
    this.rootView = rootView;
    this.recyclerViewFollowingUser = recyclerViewFollowingUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.home_following_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowingHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one required child, id can hold just R.id.recyclerViewFollowingUser when the break
    // is taken. The exception message therefore always names that view on failure.
    missingId: {
      id = R.id.recyclerViewFollowingUser;
      RecyclerView recyclerViewFollowingUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollowingUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new HomeFollowingHeaderBinding((LinearLayoutCompat) rootView,
          recyclerViewFollowingUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
