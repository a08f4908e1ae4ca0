/*
 * Connects the career certification layout to six typed views: a StateButton, three edit texts, an
 * image, and a nested LinearLayoutCompat inside the LinearLayoutCompat root. The static inflate
 * path creates the tree and defers to bind. bind can also wrap an already inflated tree. bind
 * searches for each required child in a fixed sequence and constructs the binding only after all
 * six resolve. The first absent one aborts with a NullPointerException carrying its resource name.
 * The binding holds no state beyond these final references.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityCareerCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnAction;

  @NonNull
  public final AppCompatEditText etIndustryName;

  @NonNull
  public final AppCompatEditText etOccupation;

  @NonNull
  public final AppCompatEditText etOrganization;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Although typed the same as the root, this is a separate child found by ID, not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat layPreView;

  private ActivityCareerCertificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnAction, @NonNull AppCompatEditText etIndustryName,
      @NonNull AppCompatEditText etOccupation, @NonNull AppCompatEditText etOrganization,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat layPreView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etIndustryName = etIndustryName;
    this.etOccupation = etOccupation;
    this.etOrganization = etOrganization;
    this.ivImage = ivImage;
    this.layPreView = layPreView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree. The caller is responsible for placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent. The parent, when given, only provides layout params. Attachment below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_career_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareerCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAction;
      StateButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etIndustryName;
      AppCompatEditText etIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (etIndustryName == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      AppCompatEditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.etOrganization;
      AppCompatEditText etOrganization = ViewBindings.findChildViewById(rootView, id);
      if (etOrganization == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layPreView;
      // layPreView is looked up like any other child, so a LinearLayoutCompat nested anywhere
      // under the root with this ID satisfies it.
      LinearLayoutCompat layPreView = ViewBindings.findChildViewById(rootView, id);
      if (layPreView == null) {
        break missingId;
      }

      // Reached only with all six children resolved. Both the root cast and the layPreView type
      // assume LinearLayoutCompat.
      return new ActivityCareerCertificationBinding((LinearLayoutCompat) rootView, btnAction,
          etIndustryName, etOccupation, etOrganization, ivImage, layPreView);
    }
    // Because id is reassigned before each lookup, it holds the failing ID here. For example, if
    // etOccupation is missing, btnAction and etIndustryName were found, and the message names
    // etOccupation. The last three children are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
