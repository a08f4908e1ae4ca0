/*
 * Gives typed access to the views of the activity_certification_home layout. Either inflate
 * overload builds the view tree from that layout and hands its root to bind, which finds thirteen
 * views below the root by id and passes them, with the root, to the private constructor. bind can
 * also be called directly on a tree that was inflated elsewhere. The resulting object stores the
 * references, and getRoot returns the LinearLayoutCompat root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityCertificationHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is set once, from bind's lookups, and is never null: bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final StateButton btnCareerVtf;

  @NonNull
  public final StateButton btnCreationVtf;

  @NonNull
  public final StateButton btnEnterpriseVtf;

  @NonNull
  public final StateButton btnOrgVtf;

  /**
   * Typed as RadiusImageView here. If the view under R.id.ivAvatar were another class, the
   * assignment in bind would throw ClassCastException before its null check runs.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layEnterprise;

  @NonNull
  public final ConstraintLayout layIndustry;

  @NonNull
  public final AppCompatTextView layRealName;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatImageView pin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that have
   * already passed the null checks.
   */
  private ActivityCertificationHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnCareerVtf, @NonNull StateButton btnCreationVtf,
      @NonNull StateButton btnEnterpriseVtf, @NonNull StateButton btnOrgVtf,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layEnterprise,
      @NonNull ConstraintLayout layIndustry, @NonNull AppCompatTextView layRealName,
      @NonNull ElementView layReturn, @NonNull AppCompatImageView pin,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCareerVtf = btnCareerVtf;
    this.btnCreationVtf = btnCreationVtf;
    this.btnEnterpriseVtf = btnEnterpriseVtf;
    this.btnOrgVtf = btnOrgVtf;
    this.ivAvatar = ivAvatar;
    this.layEnterprise = layEnterprise;
    this.layIndustry = layIndustry;
    this.layRealName = layRealName;
    this.layReturn = layReturn;
    this.pin = pin;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams, and
    // the tree stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams. Attaching is done by
    // hand below, which means the view returned here, and passed to bind, is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_certification_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. Lookups run in field order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.btnCareerVtf;
      // findChildViewById searches the root's descendants at any depth, so nesting inside
      // layEnterprise or another container doesn't change the result.
      StateButton btnCareerVtf = ViewBindings.findChildViewById(rootView, id);
      if (btnCareerVtf == null) {
        break missingId;
      }

      id = R.id.btnCreationVtf;
      StateButton btnCreationVtf = ViewBindings.findChildViewById(rootView, id);
      if (btnCreationVtf == null) {
        break missingId;
      }

      id = R.id.btnEnterpriseVtf;
      StateButton btnEnterpriseVtf = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterpriseVtf == null) {
        break missingId;
      }

      id = R.id.btnOrgVtf;
      StateButton btnOrgVtf = ViewBindings.findChildViewById(rootView, id);
      if (btnOrgVtf == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layEnterprise;
      ConstraintLayout layEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (layEnterprise == null) {
        break missingId;
      }

      id = R.id.layIndustry;
      ConstraintLayout layIndustry = ViewBindings.findChildViewById(rootView, id);
      if (layIndustry == null) {
        break missingId;
      }

      id = R.id.layRealName;
      AppCompatTextView layRealName = ViewBindings.findChildViewById(rootView, id);
      if (layRealName == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.pin;
      AppCompatImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCertificationHomeBinding((LinearLayoutCompat) rootView, btnCareerVtf,
          btnCreationVtf, btnEnterpriseVtf, btnOrgVtf, ivAvatar, layEnterprise, layIndustry,
          layRealName, layReturn, pin, tvName, tvSave, tvTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tvSave yields
    // a message ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception; it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
