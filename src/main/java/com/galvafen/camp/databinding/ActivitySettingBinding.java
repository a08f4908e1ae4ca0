/*
 * Inflates or wraps the activity_setting layout and exposes a StateButton and ten
 * LinearLayoutCompat children as typed final fields next to the root. Both inflate overloads
 * delegate to bind, which resolves all eleven ids one after another. It builds the object only
 * when none is missing. The first missing id ends the search and becomes a NullPointerException
 * carrying its resource name. The root must itself be a LinearLayoutCompat, because bind casts it
 * before calling the private constructor.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view every lookup in bind searched, so all the public
   * fields are descendants of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is set exactly once in the constructor and is never null, since bind never
   * passes on a null lookup result.
   */
  @NonNull
  public final StateButton btnLogout;

  @NonNull
  public final LinearLayoutCompat layAboutUs;

  @NonNull
  public final LinearLayoutCompat layAccountSafety;

  @NonNull
  public final LinearLayoutCompat layCheckVersion;

  @NonNull
  public final LinearLayoutCompat layEditInfo;

  @NonNull
  public final LinearLayoutCompat layFeedBack;

  @NonNull
  public final LinearLayoutCompat layMessageSetting;

  @NonNull
  public final LinearLayoutCompat layPersonSet;

  @NonNull
  public final LinearLayoutCompat layPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat layService;

  /**
   * The SuppressWarnings annotation only silences a static-analysis rule and changes nothing at
   * runtime; the field is assigned and exposed like the others.
   */
  @NonNull
  @SuppressWarnings("PMD.SingularField")
  public final LinearLayoutCompat layUserAgreement;

  /**
   * Arguments follow the field order. Ten parameters share the LinearLayoutCompat type, so
   * swapping two would still compile but bind the wrong views; any change here must match the call
   * in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnLogout, @NonNull LinearLayoutCompat layAboutUs,
      @NonNull LinearLayoutCompat layAccountSafety, @NonNull LinearLayoutCompat layCheckVersion,
      @NonNull LinearLayoutCompat layEditInfo, @NonNull LinearLayoutCompat layFeedBack,
      @NonNull LinearLayoutCompat layMessageSetting, @NonNull LinearLayoutCompat layPersonSet,
      @NonNull LinearLayoutCompat layPrivacyPolicy, @NonNull LinearLayoutCompat layService,
      @NonNull LinearLayoutCompat layUserAgreement) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layAboutUs = layAboutUs;
    this.layAccountSafety = layAccountSafety;
    this.layCheckVersion = layCheckVersion;
    this.layEditInfo = layEditInfo;
    this.layFeedBack = layFeedBack;
    this.layMessageSetting = layMessageSetting;
    this.layPersonSet = layPersonSet;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layService = layService;
    this.layUserAgreement = layUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true; with false, parent only shapes the
   * layout params the inflater creates.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root instead of parent;
    // attachment happens afterwards via addView when requested.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Eleven lookups run in a fixed order; a null at any step skips the rest and jumps past the
    // return to the error path.
    missingId: {
      id = R.id.btnLogout;
      // The typed local gets its type through a generic cast, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      StateButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layAboutUs;
      LinearLayoutCompat layAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layAboutUs == null) {
        break missingId;
      }

      id = R.id.layAccountSafety;
      LinearLayoutCompat layAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (layAccountSafety == null) {
        break missingId;
      }

      id = R.id.layCheckVersion;
      LinearLayoutCompat layCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (layCheckVersion == null) {
        break missingId;
      }

      id = R.id.layEditInfo;
      LinearLayoutCompat layEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (layEditInfo == null) {
        break missingId;
      }

      id = R.id.layFeedBack;
      LinearLayoutCompat layFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (layFeedBack == null) {
        break missingId;
      }

      id = R.id.layMessageSetting;
      LinearLayoutCompat layMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (layMessageSetting == null) {
        break missingId;
      }

      id = R.id.layPersonSet;
      LinearLayoutCompat layPersonSet = ViewBindings.findChildViewById(rootView, id);
      if (layPersonSet == null) {
        break missingId;
      }

      id = R.id.layPrivacyPolicy;
      LinearLayoutCompat layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layService;
      LinearLayoutCompat layService = ViewBindings.findChildViewById(rootView, id);
      if (layService == null) {
        break missingId;
      }

      id = R.id.layUserAgreement;
      LinearLayoutCompat layUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layUserAgreement == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list exactly, because the compiler
      // cannot catch a swap among the ten same-typed views.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, btnLogout, layAboutUs,
          layAccountSafety, layCheckVersion, layEditInfo, layFeedBack, layMessageSetting,
          layPersonSet, layPrivacyPolicy, layService, layUserAgreement);
    }
    // Example: if only layService is absent, id equals R.id.layService here and the message ends
    // with id/layService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
