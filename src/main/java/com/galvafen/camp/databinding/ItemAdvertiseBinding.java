/*
 * Inflates the item_advertise layout, or wraps a view tree that already exists, and keeps typed
 * references to its root and to the ivAdvertCover image, so callers skip repeated view lookups.
 * Both inflate methods end in bind, which finds the child view or throws if it is absent.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemAdvertiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivAdvertCover;

  private ItemAdvertiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivAdvertCover) {
    this.rootView = rootView;
    this.ivAdvertCover = ivAdvertCover;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attaching happens only through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null here means no view with this id exists under the root; the id is recorded and the
      // labelled block is left so the code reaches the throw.
      RadiusImageView ivAdvertCover = ViewBindings.findChildViewById(rootView, R.id.ivAdvertCover);
      if (ivAdvertCover == null) {
        id = R.id.ivAdvertCover;
        break missingId;
      }

      return new ItemAdvertiseBinding((LinearLayoutCompat) rootView, ivAdvertCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
