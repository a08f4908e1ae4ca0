/*
 * Resolves the career info layout into a binding with nine typed views under a LinearLayoutCompat
 * root: four StateButtons, two images and three text views. Both inflate overloads build the tree
 * from R.layout.activity_career_info and hand its root to bind. bind is also usable on a tree
 * obtained elsewhere. bind runs nine lookups in declaration order. When every lookup succeeds, all
 * results go to the private constructor. A failure jumps past the constructor to a throw that
 * reports the failing ID. After construction the references are final and refer to that single
 * tree.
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

public final class ActivityCareerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnCancel;

  @NonNull
  public final StateButton btnHide;

  @NonNull
  public final StateButton btnShow;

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

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivityCareerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnCancel, @NonNull StateButton btnHide, @NonNull StateButton btnShow,
      @NonNull StateButton btnUpdate, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivVip, @NonNull AppCompatTextView tvNameT,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHide = btnHide;
    this.btnShow = btnShow;
    this.btnUpdate = btnUpdate;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvNameT = tvNameT;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root lacks container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. That root is what bind
    // must receive. When attachToParent is true, the addView step below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_career_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The four buttons are checked first. A missing button stops the search before any image or
      // text view is looked up.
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

      id = R.id.btnShow;
      StateButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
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

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reachable when all nine lookups succeeded. The cast fails with a ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ActivityCareerInfoBinding((LinearLayoutCompat) rootView, btnCancel, btnHide,
          btnShow, btnUpdate, ivAvatar, ivVip, tvNameT, tvNickName, tvStatus);
    }
    // The label block exits here with id still set to the lookup that returned null. For example,
    // if ivVip is missing, the six earlier children were found, and the exception names ivVip's
    // resource. tvNameT, tvNickName and tvStatus are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
