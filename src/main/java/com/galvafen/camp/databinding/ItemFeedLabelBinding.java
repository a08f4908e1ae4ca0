/*
 * Binds the item_feed_label layout, a LinearLayoutCompat root holding one text view, tvLabelName.
 * inflate builds the tree and passes it to bind, which finds that view by id and throws if it is
 * absent.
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

/**
 * 信息流标签
 */
public final class ItemFeedLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLabelName;

  /**
   * Receives tvLabelName only after bind has confirmed it exists.
   */
  private ItemFeedLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than the parent. Attaching happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLabelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: a null tvLabelName breaks out, leaving id as
    // R.id.tvLabelName for the message.
    missingId: {
      id = R.id.tvLabelName;
      AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemFeedLabelBinding((LinearLayoutCompat) rootView, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
