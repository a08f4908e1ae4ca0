/*
 * Binds the eight views of the activity_withdraw_success layout to typed fields under a
 * LinearLayoutCompat root. The inflate overloads create the tree and pass it to bind, which looks
 * up the IDs in field order. bind calls the private constructor only if all eight are found. If
 * one is missing, bind throws a NullPointerException naming the first absent ID.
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

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are final, set only by the constructor and never null, because bind checks
   * each before constructing.
   */
  @NonNull
  public final LinearLayoutCompat layInfo;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOK;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Field names match the R.id names exactly, including case, so tvWithDrawType and
   * tvWithdrawMoney refer to two distinct IDs.
   */
  @NonNull
  public final AppCompatTextView tvWithDrawType;

  @NonNull
  public final AppCompatTextView tvWithdrawMoney;

  private ActivityWithdrawSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layInfo, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOK, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithDrawType, @NonNull AppCompatTextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.layInfo = layInfo;
    this.layReturn = layReturn;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
    this.tvWithDrawType = tvWithDrawType;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own root, which bind expects; parent
    // only affects layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so it names the failing view after a break.
    int id;
    // A null result from any lookup leaves this block and goes to the throwing code below it.
    missingId: {
      id = R.id.layInfo;
      LinearLayoutCompat layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOK;
      AppCompatTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithDrawType;
      AppCompatTextView tvWithDrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawType == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      AppCompatTextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityWithdrawSuccessBinding((LinearLayoutCompat) rootView, layInfo, layReturn,
          tvAccount, tvName, tvOK, tvTitle, tvWithDrawType, tvWithdrawMoney);
    }
    // For example, if tvOK is absent, getResourceName yields its package:id/tvOK form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
