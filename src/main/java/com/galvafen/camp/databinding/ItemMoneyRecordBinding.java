/*
 * Binds the item_money_record row layout, a LinearLayoutCompat holding five text views. The
 * inflate overloads create the root and pass it on to bind. bind checks each text view in turn and
 * either builds the binding with all five or throws, naming the first id it could not find.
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

public final class ItemMoneyRecordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root to LinearLayoutCompat, so the
   * layout's top element must be that type.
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
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this. The argument order in bind's new-expression must match this parameter
   * list exactly.
   */
  private ItemMoneyRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches here. The addView below
    // does that only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are looked up in the order tvFee, tvMoney, tvMonth, tvName, tvTime. For example, if
      // tvMonth is absent, id stays at R.id.tvMonth, tvName and tvTime are never searched, and the
      // message names tvMonth.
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

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayoutCompat.
      return new ItemMoneyRecordBinding((LinearLayoutCompat) rootView, tvFee, tvMoney, tvMonth,
          tvName, tvTime);
    }
    // The numeric id is turned into its resource name, package:type/entry, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
