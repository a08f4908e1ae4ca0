/*
 * Gives typed, non-null access to the nine views of the activity_org_certification layout: a
 * StateButton, three AppCompatEditText inputs, an image view, two LinearLayoutCompat containers
 * and two text views. Either inflate overload is followed by bind, which resolves the ids in field
 * order and builds a binding only if every one is present. The fields are final and set once, so a
 * binding stays tied to the tree it was made from.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityOrgCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContactName;

  @NonNull
  public final AppCompatEditText etContactTel;

  @NonNull
  public final AppCompatEditText etUnitName;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat layAddress;

  @NonNull
  public final LinearLayoutCompat layInstitution;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvInstitution;

  /**
   * Takes the root plus each looked-up view in field order; bind is the only caller.
   */
  private ActivityOrgCertificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etContactName,
      @NonNull AppCompatEditText etContactTel, @NonNull AppCompatEditText etUnitName,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat layAddress,
      @NonNull LinearLayoutCompat layInstitution, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvInstitution) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.etUnitName = etUnitName;
    this.ivImage = ivImage;
    this.layAddress = layAddress;
    this.layInstitution = layInstitution;
    this.tvCity = tvCity;
    this.tvInstitution = tvInstitution;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's LinearLayoutCompat
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityOrgCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, and parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_org_certification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Every break below leaves this block with id naming the view just looked up, so the first
    // absent id is reported even when later ones are absent too.
    missingId: {
      id = R.id.btnSubmit;
      // A view of the wrong type surfaces as ClassCastException at this assignment, not as the
      // missing-view error.
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactName;
      AppCompatEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactTel;
      AppCompatEditText etContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      AppCompatEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layAddress;
      LinearLayoutCompat layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layInstitution;
      LinearLayoutCompat layInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layInstitution == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvInstitution;
      AppCompatTextView tvInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitution == null) {
        break missingId;
      }

      // All nine views were found; casting rootView requires a LinearLayoutCompat root.
      return new ActivityOrgCertificationBinding((LinearLayoutCompat) rootView, btnSubmit,
          etContactName, etContactTel, etUnitName, ivImage, layAddress, layInstitution, tvCity,
          tvInstitution);
    }
    // Example: a layout lacking both etContactTel and tvCity stops at etContactTel, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
