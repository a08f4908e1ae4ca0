/*
 * Binds the item_money_withdraw row layout: a LinearLayoutCompat root with six text views,
 * including a status field. inflate produces the root and hands it to bind. bind resolves the
 * views one by one and builds the binding only when all six exist, otherwise throwing with the
 * first missing id's name.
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

public final class ItemMoneyWithdrawBinding implements ViewBinding {
  /**
   * Private, returned by getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private and called only from bind. Fields are assigned once here, so the same view instances
   * serve every later use of the binding.
   */
  private ItemMoneyWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens afterwards
    // through addView and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_money_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view still ends up added to the parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The six lookups run in a fixed order and stop at the first miss. For example, if the first
      // four are found but tvStatus is absent, id holds R.id.tvStatus, tvTime is skipped, and
      // tvStatus is the view named in the error.
      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast fails with ClassCastException if
      // the root is some other type.
      return new ItemMoneyWithdrawBinding((LinearLayoutCompat) rootView, tvFee, tvMoney, tvMonth,
          tvName, tvStatus, tvTime);
    }
    // Converts the leftover id into a package:type/entry name for the exception message, which is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
