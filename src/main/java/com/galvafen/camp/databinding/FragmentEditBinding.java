/*
 * Binds the views of R.layout.fragment_edit, whose root is a NestedScrollView holding two
 * AppCompatEditText fields and a FrameLayout, into one immutable holder. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up each child by id in field order and
 * builds the instance. Calling bind alone wraps a view tree inflated elsewhere.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final FrameLayout frameAddMedia;

  private FragmentEditBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull FrameLayout frameAddMedia) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.frameAddMedia = frameAddMedia;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view rather than parent, while
    // a non-null parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId:
    {
      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.frameAddMedia;
      FrameLayout frameAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (frameAddMedia == null) {
        break missingId;
      }

      // The cast requires the top view to be a NestedScrollView; any other class throws
      // ClassCastException.
      return new FragmentEditBinding((NestedScrollView) rootView, etContent, etTitle, frameAddMedia);
    }
    // id holds the first id not found, so a layout lacking only etTitle gives a name ending in
    // id/etTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
