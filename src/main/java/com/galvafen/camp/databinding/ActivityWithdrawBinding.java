/*
 * Maps the seventeen views of the activity_withdraw layout, under a LinearLayoutCompat root, to
 * final typed fields. Either inflate overload produces the tree and passes its root to bind. bind
 * looks up each ID in the order its field is declared and returns a new binding only if all
 * seventeen are found. Otherwise it reports the first missing ID through a NullPointerException.
 * An instance keeps view references only and holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final, is set once in the constructor and was checked non-null by bind.
   */
  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBalance;

  @NonNull
  public final FrameLayout framePayWaySelect;

  @NonNull
  public final AppCompatImageView ivRmb;

  @NonNull
  public final ConstraintLayout layAction;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final LinearLayoutCompat pin1;

  /**
   * pin2 is typed as plain View, so its lookup accepts any view class bearing that ID.
   */
  @NonNull
  public final View pin2;

  @NonNull
  public final AppCompatTextView pin3;

  @NonNull
  public final AppCompatTextView pin5;

  @NonNull
  public final AppCompatTextView pin6;

  @NonNull
  public final AppCompatTextView pinPurseMoney;

  @NonNull
  public final RecyclerView recyclerViewPin;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Private, so the null-checked path in bind is the only way to build an instance.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etBalance,
      @NonNull FrameLayout framePayWaySelect, @NonNull AppCompatImageView ivRmb,
      @NonNull ConstraintLayout layAction, @NonNull ElementView layReturn,
      @NonNull LinearLayoutCompat pin1, @NonNull View pin2, @NonNull AppCompatTextView pin3,
      @NonNull AppCompatTextView pin5, @NonNull AppCompatTextView pin6,
      @NonNull AppCompatTextView pinPurseMoney, @NonNull RecyclerView recyclerViewPin,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBalance = etBalance;
    this.framePayWaySelect = framePayWaySelect;
    this.ivRmb = ivRmb;
    this.layAction = layAction;
    this.layReturn = layReturn;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pinPurseMoney = pinPurseMoney;
    this.recyclerViewPin = recyclerViewPin;
    this.tvAll = tvAll;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the root gets no layout params from
   * a container, and the caller adds it wherever it is shown.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always this layout's
    // root, and bind can cast it; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // true requires a non-null parent, since a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Updated before each of the seventeen lookups; after a break it identifies the view that was
    // not found.
    int id;
    // Any null lookup jumps past the return to the error code below this block, so the binding is
    // never built with a null field.
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBalance;
      AppCompatEditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.framePayWaySelect;
      FrameLayout framePayWaySelect = ViewBindings.findChildViewById(rootView, id);
      if (framePayWaySelect == null) {
        break missingId;
      }

      id = R.id.ivRmb;
      AppCompatImageView ivRmb = ViewBindings.findChildViewById(rootView, id);
      if (ivRmb == null) {
        break missingId;
      }

      id = R.id.layAction;
      ConstraintLayout layAction = ViewBindings.findChildViewById(rootView, id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.pin1;
      LinearLayoutCompat pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      // Looked up like the others; because the type is plain View, the only thing that can fail
      // here is the ID being absent.
      View pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      AppCompatTextView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin5;
      AppCompatTextView pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin6;
      AppCompatTextView pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      id = R.id.pinPurseMoney;
      AppCompatTextView pinPurseMoney = ViewBindings.findChildViewById(rootView, id);
      if (pinPurseMoney == null) {
        break missingId;
      }

      id = R.id.recyclerViewPin;
      RecyclerView recyclerViewPin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPin == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // If rootView is not a LinearLayoutCompat, this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityWithdrawBinding((LinearLayoutCompat) rootView, btnSubmit, etBalance,
          framePayWaySelect, ivRmb, layAction, layReturn, pin1, pin2, pin3, pin5, pin6,
          pinPurseMoney, recyclerViewPin, tvAll, tvTip, tvTitle, tvTotalMoney);
    }
    // Reached only by a break; getResourceName gives package:type/name, so if etBalance and tvTip
    // are both missing, etBalance is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means a caller never receives a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
