/*
 * Gives typed access to the views of the activity_enterprise_certification layout. inflate creates
 * the tree and passes its root to bind. bind looks up fifteen required views by id in a fixed
 * order and constructs the binding only if none is missing. If a view is absent, binding stops
 * with a NullPointerException naming the first missing id, so callers never see a partially filled
 * object. The root must be a LinearLayoutCompat, which getRoot returns.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  /**
   * Private root, exposed as LinearLayoutCompat through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etEnterpriseName;

  @NonNull
  public final AppCompatEditText etLegalName;

  @NonNull
  public final AppCompatEditText etLegalPhone;

  @NonNull
  public final AppCompatEditText etLicenseNumber;

  /**
   * Distinct from ivCover: it is looked up under its own id and typed as a plain
   * AppCompatImageView, while ivCover is a RadiusImageView.
   */
  @NonNull
  public final AppCompatImageView idCover;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layAddress;

  @NonNull
  public final FrameLayout layCover;

  @NonNull
  public final LinearLayoutCompat layIndustry;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvIndustry;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  /**
   * Called only by bind, after all fifteen lookups succeed, so each field holds a non-null view of
   * one tree.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etEnterpriseName,
      @NonNull AppCompatEditText etLegalName, @NonNull AppCompatEditText etLegalPhone,
      @NonNull AppCompatEditText etLicenseNumber, @NonNull AppCompatImageView idCover,
      @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivCover,
      @NonNull LinearLayoutCompat layAddress, @NonNull FrameLayout layCover,
      @NonNull LinearLayoutCompat layIndustry, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvIndustry, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEnterpriseName = etEnterpriseName;
    this.etLegalName = etLegalName;
    this.etLegalPhone = etLegalPhone;
    this.etLicenseNumber = etLicenseNumber;
    this.idCover = idCover;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layAddress = layAddress;
    this.layCover = layCover;
    this.layIndustry = layIndustry;
    this.tvCity = tvCity;
    this.tvIndustry = tvIndustry;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that LayoutInflater returns the inflated root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    // Attaching requires a non-null parent. With a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. The
      // order of steps sets which id is reported when several are missing.
      id = R.id.btnSubmit;
      // A view under this id that is not a StateButton throws a ClassCastException at this
      // assignment, not the missing-id error.
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEnterpriseName;
      // The four edit fields are each required. A layout lacking any of them fails binding at its
      // check.
      AppCompatEditText etEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.etLegalName;
      AppCompatEditText etLegalName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.etLegalPhone;
      AppCompatEditText etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.etLicenseNumber;
      AppCompatEditText etLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNumber == null) {
        break missingId;
      }

      id = R.id.idCover;
      // idCover and ivCover use separate ids, and each must be present for binding to succeed.
      AppCompatImageView idCover = ViewBindings.findChildViewById(rootView, id);
      if (idCover == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layAddress;
      LinearLayoutCompat layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layCover;
      // layCover must be a FrameLayout. Another container class under this id throws a
      // ClassCastException here.
      FrameLayout layCover = ViewBindings.findChildViewById(rootView, id);
      if (layCover == null) {
        break missingId;
      }

      id = R.id.layIndustry;
      LinearLayoutCompat layIndustry = ViewBindings.findChildViewById(rootView, id);
      if (layIndustry == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      AppCompatTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every required view was found.
      id = R.id.tvUserPhone;
      AppCompatTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type throws
      // a ClassCastException only now, after all child lookups have passed.
      return new ActivityEnterpriseCertificationBinding((LinearLayoutCompat) rootView, btnSubmit,
          etEnterpriseName, etLegalName, etLegalPhone, etLicenseNumber, idCover, ivAvatar, ivCover,
          layAddress, layCover, layIndustry, tvCity, tvIndustry, tvUserName, tvUserPhone);
    }
    // Reached only through a break. For example, if etLegalName and tvCity are both missing,
    // etLegalName is named because its check comes first. The name is given in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the binding, so the caller gets no object with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
