/*
 * Binds the item_app_label_view layout and holds its root and tvLabelName. It matches
 * ItemAppLabelBinding member for member, but inflate reads a different layout resource.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemAppLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLabelName;

  private ItemAppLabelViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The narrowed LinearLayoutCompat return type lets callers use layout-specific methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ItemAppLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_app_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLabelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs below rootView, and a null result sends control to the shared throw with
      // this id.
      AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, R.id.tvLabelName);
      if (tvLabelName == null) {
        id = R.id.tvLabelName;
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a root of any other type fails here
      // with a ClassCastException, not with the missing-id message.
      return new ItemAppLabelViewBinding((LinearLayoutCompat) rootView, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
