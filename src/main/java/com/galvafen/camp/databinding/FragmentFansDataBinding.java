/*
 * Binds R.layout.fragment_fans_data, a LinearLayoutCompat root, into one immutable holder of 27
 * view fields plus the root. The fields are two Guidelines, five AppCompatImageViews, five
 * LinearLayoutCompats, a LineChart and fourteen AppCompatTextViews. inflate inflates the layout
 * and always finishes in bind, which resolves all 27 ids in a fixed order. bind either returns a
 * fully populated binding or throws on the first absent id. The constructor only stores
 * references, so every field stays non-null for the binding's life, and no view is configured
 * here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentFansDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Guidelines are bound as required views too, so deleting either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  /**
   * Each of the five AppCompatImageView fields is looked up by an id of the same name. Renaming an
   * id in the layout therefore needs the field and its lookup renamed to match.
   */
  @NonNull
  public final AppCompatImageView ivCancelCheck;

  @NonNull
  public final AppCompatImageView ivGrowthCheck;

  @NonNull
  public final AppCompatImageView ivHdCheck;

  @NonNull
  public final AppCompatImageView ivNewCheck;

  @NonNull
  public final AppCompatImageView ivTotalCheck;

  /**
   * These five LinearLayoutCompat fields share their class with rootView, yet they are distinct
   * children found by id; only rootView comes from the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat layCancelCheck;

  @NonNull
  public final LinearLayoutCompat layGrowthCheck;

  @NonNull
  public final LinearLayoutCompat layHdCheck;

  @NonNull
  public final LinearLayoutCompat layNewCheck;

  @NonNull
  public final LinearLayoutCompat layTotalCheck;

  /**
   * bind only finds the chart; it neither sets data nor styles it, so the chart holds no entries
   * until data is given to it.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * The fourteen AppCompatTextView fields are plain references, so any text set on them lives in
   * the views, not in this binding.
   */
  @NonNull
  public final AppCompatTextView tvCancelNum;

  @NonNull
  public final AppCompatTextView tvCancelNumYes;

  /**
   * tvDay14, tvDay30 and tvDay7 are bound in that order, which is the string order of their names,
   * not numeric order. The order only affects which missing id is reported.
   */
  @NonNull
  public final AppCompatTextView tvDay14;

  @NonNull
  public final AppCompatTextView tvDay30;

  @NonNull
  public final AppCompatTextView tvDay7;

  @NonNull
  public final AppCompatTextView tvFansAddNum;

  @NonNull
  public final AppCompatTextView tvFansAddNumYes;

  @NonNull
  public final AppCompatTextView tvGrowthsNum;

  @NonNull
  public final AppCompatTextView tvGrowthsNumYes;

  @NonNull
  public final AppCompatTextView tvInteractionsNum;

  @NonNull
  public final AppCompatTextView tvInteractionsNumYes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalFansNum;

  @NonNull
  public final AppCompatTextView tvTotalFansNumYes;

  /**
   * The private constructor takes the 28 views in field order and only assigns them. bind is the
   * single place that supplies them, after every null check has passed.
   */
  private FragmentFansDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull AppCompatImageView ivCancelCheck, @NonNull AppCompatImageView ivGrowthCheck,
      @NonNull AppCompatImageView ivHdCheck, @NonNull AppCompatImageView ivNewCheck,
      @NonNull AppCompatImageView ivTotalCheck, @NonNull LinearLayoutCompat layCancelCheck,
      @NonNull LinearLayoutCompat layGrowthCheck, @NonNull LinearLayoutCompat layHdCheck,
      @NonNull LinearLayoutCompat layNewCheck, @NonNull LinearLayoutCompat layTotalCheck,
      @NonNull LineChart lineChart, @NonNull AppCompatTextView tvCancelNum,
      @NonNull AppCompatTextView tvCancelNumYes, @NonNull AppCompatTextView tvDay14,
      @NonNull AppCompatTextView tvDay30, @NonNull AppCompatTextView tvDay7,
      @NonNull AppCompatTextView tvFansAddNum, @NonNull AppCompatTextView tvFansAddNumYes,
      @NonNull AppCompatTextView tvGrowthsNum, @NonNull AppCompatTextView tvGrowthsNumYes,
      @NonNull AppCompatTextView tvInteractionsNum, @NonNull AppCompatTextView tvInteractionsNumYes,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTotalFansNum,
      @NonNull AppCompatTextView tvTotalFansNumYes) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivCancelCheck = ivCancelCheck;
    this.ivGrowthCheck = ivGrowthCheck;
    this.ivHdCheck = ivHdCheck;
    this.ivNewCheck = ivNewCheck;
    this.ivTotalCheck = ivTotalCheck;
    this.layCancelCheck = layCancelCheck;
    this.layGrowthCheck = layGrowthCheck;
    this.layHdCheck = layHdCheck;
    this.layNewCheck = layNewCheck;
    this.layTotalCheck = layTotalCheck;
    this.lineChart = lineChart;
    this.tvCancelNum = tvCancelNum;
    this.tvCancelNumYes = tvCancelNumYes;
    this.tvDay14 = tvDay14;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvFansAddNum = tvFansAddNum;
    this.tvFansAddNumYes = tvFansAddNumYes;
    this.tvGrowthsNum = tvGrowthsNum;
    this.tvGrowthsNumYes = tvGrowthsNumYes;
    this.tvInteractionsNum = tvInteractionsNum;
    this.tvInteractionsNumYes = tvInteractionsNumYes;
    this.tvName = tvName;
    this.tvTotalFansNum = tvTotalFansNum;
    this.tvTotalFansNumYes = tvTotalFansNumYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat top view, which is the view that inflate attaches to parent.
    return rootView;
  }

  @NonNull
  public static FragmentFansDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflate with no parent: the inflater builds no LayoutParams for the root,
    // which gets them only when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view itself rather than parent, as bind
    // requires. parent still lends LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.fragment_fans_data, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansDataBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId:
    {
      // Ids are checked in field order, guideLine1 first and tvTotalFansNumYes last, so when
      // several views are absent the error names the earliest one.
      id = R.id.guideLine1;
      // ViewBindings.findChildViewById yields null for an id it cannot find, which is what each
      // check below tests.
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivCancelCheck;
      AppCompatImageView ivCancelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCheck == null) {
        break missingId;
      }

      id = R.id.ivGrowthCheck;
      AppCompatImageView ivGrowthCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthCheck == null) {
        break missingId;
      }

      id = R.id.ivHdCheck;
      AppCompatImageView ivHdCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivHdCheck == null) {
        break missingId;
      }

      id = R.id.ivNewCheck;
      AppCompatImageView ivNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCheck == null) {
        break missingId;
      }

      id = R.id.ivTotalCheck;
      AppCompatImageView ivTotalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalCheck == null) {
        break missingId;
      }

      id = R.id.layCancelCheck;
      LinearLayoutCompat layCancelCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCancelCheck == null) {
        break missingId;
      }

      id = R.id.layGrowthCheck;
      LinearLayoutCompat layGrowthCheck = ViewBindings.findChildViewById(rootView, id);
      if (layGrowthCheck == null) {
        break missingId;
      }

      id = R.id.layHdCheck;
      LinearLayoutCompat layHdCheck = ViewBindings.findChildViewById(rootView, id);
      if (layHdCheck == null) {
        break missingId;
      }

      id = R.id.layNewCheck;
      LinearLayoutCompat layNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (layNewCheck == null) {
        break missingId;
      }

      id = R.id.layTotalCheck;
      LinearLayoutCompat layTotalCheck = ViewBindings.findChildViewById(rootView, id);
      if (layTotalCheck == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The LineChart is found the same way as the plain widgets. An id that matches a view of
      // another class would instead fail with ClassCastException at this assignment.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvCancelNum;
      AppCompatTextView tvCancelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNum == null) {
        break missingId;
      }

      id = R.id.tvCancelNumYes;
      AppCompatTextView tvCancelNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNumYes == null) {
        break missingId;
      }

      id = R.id.tvDay14;
      AppCompatTextView tvDay14 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay14 == null) {
        break missingId;
      }

      id = R.id.tvDay30;
      AppCompatTextView tvDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      AppCompatTextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvFansAddNum;
      AppCompatTextView tvFansAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAddNum == null) {
        break missingId;
      }

      id = R.id.tvFansAddNumYes;
      AppCompatTextView tvFansAddNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAddNumYes == null) {
        break missingId;
      }

      id = R.id.tvGrowthsNum;
      AppCompatTextView tvGrowthsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthsNum == null) {
        break missingId;
      }

      id = R.id.tvGrowthsNumYes;
      AppCompatTextView tvGrowthsNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthsNumYes == null) {
        break missingId;
      }

      id = R.id.tvInteractionsNum;
      AppCompatTextView tvInteractionsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionsNum == null) {
        break missingId;
      }

      id = R.id.tvInteractionsNumYes;
      AppCompatTextView tvInteractionsNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionsNumYes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalFansNum;
      AppCompatTextView tvTotalFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFansNum == null) {
        break missingId;
      }

      id = R.id.tvTotalFansNumYes;
      AppCompatTextView tvTotalFansNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFansNumYes == null) {
        break missingId;
      }

      // This is reached only when all 27 lookups succeed. The cast then requires the top view to
      // be a LinearLayoutCompat, or ClassCastException is thrown.
      return new FragmentFansDataBinding((LinearLayoutCompat) rootView, guideLine1, guideLine2,
          ivCancelCheck, ivGrowthCheck, ivHdCheck, ivNewCheck, ivTotalCheck, layCancelCheck,
          layGrowthCheck, layHdCheck, layNewCheck, layTotalCheck, lineChart, tvCancelNum,
          tvCancelNumYes, tvDay14, tvDay30, tvDay7, tvFansAddNum, tvFansAddNumYes, tvGrowthsNum,
          tvGrowthsNumYes, tvInteractionsNum, tvInteractionsNumYes, tvName, tvTotalFansNum,
          tvTotalFansNumYes);
    }
    // id still holds the failed lookup's id. For example, a layout lacking only tvDay7 makes
    // getResourceName give a name ending in id/tvDay7.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for the missing view, so callers never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
