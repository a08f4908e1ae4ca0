/*
 * Typed view references for the item_media_add row layout: the row container, a rounded image and
 * a delete label. inflate inflates without attaching, attaches it through addView on request, and
 * returns bind's result. bind takes the root as the container and looks up the two child ids,
 * throwing with the first missing id's resource name. getRoot() and itemParent return the same
 * ConstraintLayout.
 */
package com.obrinia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMediaAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row's root view itself under another name; bind casts it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDelete;

  private ItemMediaAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull RadiusImageView ivImage,
      @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; a list usually calls the three-argument form with
    // its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the row layout parameters that fit the list, while
    // leaving it unattached; adding it here when requested needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken directly from the root, so this step sets no id and cannot trigger the missing-view
      // path; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      // ivImage is checked before tvDelete, so if both are absent the error names ivImage.
      id = R.id.ivImage;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemMediaAddBinding((ConstraintLayout) rootView, itemParent, ivImage, tvDelete);
    }
    // The id reached by the break is resolved to a resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
