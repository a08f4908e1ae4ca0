/*
 * Exposes five views from one inflated layout with a FrameLayout root: a RadiusImageView, two
 * AppCompatImageViews and two text views. Callers inflate through either overload or call bind on
 * an existing tree. Both routes depend on bind, which requires every one of the five ids to
 * resolve under the root.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGuidUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOcc;

  /**
   * Private, so instances come only from bind after all lookups succeed, which is why every field
   * can be NonNull.
   */
  private ItemGuidUserBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOcc) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvOcc = tvOcc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent with attachToParent false; the result is detached and
    // has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params while still returning the inflated
    // root for bind.
    View root = inflater.inflate(R.layout.item_guid_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidUserBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each found view is held in a local until the end, so no holder exists unless all five
      // lookups succeed.
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOcc;
      AppCompatTextView tvOcc = ViewBindings.findChildViewById(rootView, id);
      if (tvOcc == null) {
        break missingId;
      }

      return new ItemGuidUserBinding((FrameLayout) rootView, ivAvatar, ivSelect, ivVip, tvName,
          tvOcc);
    }
    // If ivVip is missing, for instance, id equals R.id.ivVip here and the message ends with that
    // id's package:type/entry name; tvName and tvOcc were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
