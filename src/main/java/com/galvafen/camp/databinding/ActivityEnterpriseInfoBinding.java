/*
 * Wraps the enterprise info layout, whose root is a LinearLayoutCompat, and exposes its three
 * buttons, two images and two text views as typed fields. The inflate methods inflate the layout
 * and pass the root to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityEnterpriseInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat and returned by getRoot; no public field
   * refers to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnCancel;

  @NonNull
  public final StateButton btnHide;

  @NonNull
  public final StateButton btnUpdate;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatTextView tvNameT;

  @NonNull
  public final AppCompatTextView tvNickName;

  private ActivityEnterpriseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnCancel, @NonNull StateButton btnHide, @NonNull StateButton btnUpdate,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatTextView tvNameT, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHide = btnHide;
    this.btnUpdate = btnUpdate;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvNameT = tvNameT;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the layout's own root,
    // and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_enterprise_info, parent, false);
    // parent is used only in this branch, so a null parent is allowed only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first failure, so a layout missing both btnHide and tvNickName is
      // reported as missing btnHide.
      id = R.id.btnCancel;
      StateButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHide;
      StateButton btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      StateButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvNameT;
      AppCompatTextView tvNameT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameT == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child was found.
      return new ActivityEnterpriseInfoBinding((LinearLayoutCompat) rootView, btnCancel, btnHide,
          btnUpdate, ivAvatar, ivVip, tvNameT, tvNickName);
    }
    // id is the last id tried, which is the missing one, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
