/*
 * Inflates the fragment_video_comment layout, or wraps a view already inflated from it, and holds
 * its seven required child views as final fields next to the root. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. If a lookup fails, bind throws a NullPointerException naming the first missing
 * ID, so a partly filled binding is never returned.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Instances hold only references into the inflated hierarchy: the root plus seven children, all
 * fixed when bind constructs the object.
 */
public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayoutCompat layBottomComment;

  @NonNull
  public final ConstraintLayout layComment;

  @NonNull
  public final LinearLayoutCompat layCommentParent;

  @NonNull
  public final View laySpace;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentVideoCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayoutCompat layBottomComment,
      @NonNull ConstraintLayout layComment, @NonNull LinearLayoutCompat layCommentParent,
      @NonNull View laySpace, @NonNull ExpandableRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.layBottomComment = layBottomComment;
    this.layComment = layComment;
    this.layCommentParent = layCommentParent;
    this.laySpace = laySpace;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets the inflater build layout params
    // for the root. The explicit addView below then does the attaching, so bind receives the
    // inflated root and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return at its
    // end is the only normal exit.
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layBottomComment;
      LinearLayoutCompat layBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (layBottomComment == null) {
        break missingId;
      }

      id = R.id.layComment;
      ConstraintLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layCommentParent;
      LinearLayoutCompat layCommentParent = ViewBindings.findChildViewById(rootView, id);
      if (layCommentParent == null) {
        break missingId;
      }

      id = R.id.laySpace;
      View laySpace = ViewBindings.findChildViewById(rootView, id);
      if (laySpace == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here, even after all seven lookups have succeeded.
      return new FragmentVideoCommentBinding((LinearLayoutCompat) rootView, ivCancel,
          layBottomComment, layComment, layCommentParent, laySpace, recyclerView,
          smartRefreshLayout);
    }
    // id still holds the ID whose lookup failed. For example, if ivCancel is found but
    // layBottomComment is not, the message names layBottomComment, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
