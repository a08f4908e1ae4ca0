/*
 * Binds the fragment_payway_select layout to its root LinearLayoutCompat and five required
 * children: two AppCompatCheckBox views, two LinearLayoutCompat rows and a text view. Inflate
 * builds the tree, and bind resolves each id before the private constructor stores the references,
 * so every field is non-null on a returned instance.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class FragmentPaywaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * checkboxAli and checkboxWx are independent fields; this class neither links them nor sets
   * their checked state.
   */
  @NonNull
  public final AppCompatCheckBox checkboxAli;

  @NonNull
  public final AppCompatCheckBox checkboxWx;

  @NonNull
  public final LinearLayoutCompat layAli;

  @NonNull
  public final LinearLayoutCompat layWx;

  @NonNull
  public final AppCompatTextView tv;

  private FragmentPaywaySelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkboxAli, @NonNull AppCompatCheckBox checkboxWx,
      @NonNull LinearLayoutCompat layAli, @NonNull LinearLayoutCompat layWx,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.checkboxAli = checkboxAli;
    this.checkboxWx = checkboxWx;
    this.layAli = layAli;
    this.layWx = layWx;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is added by the addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payway_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywaySelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The label block lets each failed lookup jump straight to the throw, with id left on the id
    // that was not found.
    missingId: {
      id = R.id.checkboxAli;
      AppCompatCheckBox checkboxAli = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAli == null) {
        break missingId;
      }

      id = R.id.checkboxWx;
      AppCompatCheckBox checkboxWx = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWx == null) {
        break missingId;
      }

      id = R.id.layAli;
      LinearLayoutCompat layAli = ViewBindings.findChildViewById(rootView, id);
      if (layAli == null) {
        break missingId;
      }

      id = R.id.layWx;
      LinearLayoutCompat layWx = ViewBindings.findChildViewById(rootView, id);
      if (layWx == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayoutCompat; a different root class
      // raises ClassCastException even when every child was found.
      return new FragmentPaywaySelectBinding((LinearLayoutCompat) rootView, checkboxAli, checkboxWx,
          layAli, layWx, tv);
    }
    // For instance, a layout lacking layWx but having both check boxes and layAli fails at the
    // fourth step, and the message names layWx; tv is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
