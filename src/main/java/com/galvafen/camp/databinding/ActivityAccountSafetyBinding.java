/*
 * Gives the account-safety screen typed, non-null references to four container rows and three text
 * views in its layout. inflate builds the view tree and delegates to bind; bind looks up each
 * child by ID in a fixed order and either returns a fully populated instance or throws, so no
 * field is left null. Instances cannot be changed once built.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layDestroyAccount;

  @NonNull
  public final LinearLayoutCompat layFeedBack;

  @NonNull
  public final LinearLayoutCompat layResetPwd;

  @NonNull
  public final LinearLayoutCompat layTel;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvWxBinding;

  @NonNull
  public final AppCompatTextView tvWxUnBind;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityAccountSafetyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layDestroyAccount, @NonNull LinearLayoutCompat layFeedBack,
      @NonNull LinearLayoutCompat layResetPwd, @NonNull LinearLayoutCompat layTel,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvWxBinding,
      @NonNull AppCompatTextView tvWxUnBind) {
    this.rootView = rootView;
    this.layDestroyAccount = layDestroyAccount;
    this.layFeedBack = layFeedBack;
    this.layResetPwd = layResetPwd;
    this.layTel = layTel;
    this.tvTel = tvTel;
    this.tvWxBinding = tvWxBinding;
    this.tvWxUnBind = tvWxUnBind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters, and
    // attachment happens in the step below.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the ID of
    // whichever lookup failed.
    int id;
    missingId: {
      // Lookups run in the order listed and stop at the first miss: if both layTel and tvWxUnBind
      // were absent, the message would name only layTel.
      id = R.id.layDestroyAccount;
      LinearLayoutCompat layDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layDestroyAccount == null) {
        break missingId;
      }

      id = R.id.layFeedBack;
      LinearLayoutCompat layFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (layFeedBack == null) {
        break missingId;
      }

      id = R.id.layResetPwd;
      LinearLayoutCompat layResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (layResetPwd == null) {
        break missingId;
      }

      id = R.id.layTel;
      LinearLayoutCompat layTel = ViewBindings.findChildViewById(rootView, id);
      if (layTel == null) {
        break missingId;
      }

      id = R.id.tvTel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvWxBinding;
      AppCompatTextView tvWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBinding == null) {
        break missingId;
      }

      id = R.id.tvWxUnBind;
      AppCompatTextView tvWxUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxUnBind == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ActivityAccountSafetyBinding((LinearLayoutCompat) rootView, layDestroyAccount,
          layFeedBack, layResetPwd, layTel, tvTel, tvWxBinding, tvWxUnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException with the resource name
    // appended, so callers see it as a runtime crash during setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
