/*
 * Binds the fragment_search_article layout. inflate builds the tree and bind finds the empty-state
 * FrameLayout and the RecyclerView by id before constructing the object. If either lookup fails,
 * bind throws instead of returning, so both public fields are non-null in any instance. getRoot
 * returns the top FrameLayout.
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

public final class FragmentSearchArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameEmptyRecommend1;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchArticleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameEmptyRecommend1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameEmptyRecommend1 = frameEmptyRecommend1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's top view rather than parent, so bind receives the
    // view it casts; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here, skipping the constructor; id then still holds the id
    // that was not found.
    missingId: {
      id = R.id.frameEmptyRecommend1;
      FrameLayout frameEmptyRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyRecommend1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type gives a
      // ClassCastException.
      return new FragmentSearchArticleBinding((FrameLayout) rootView, frameEmptyRecommend1,
          recyclerView);
    }
    // If recyclerView is missing, id is R.id.recyclerView and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
