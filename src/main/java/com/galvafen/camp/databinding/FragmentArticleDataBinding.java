/*
 * Binds the fragment_article_data layout to typed fields. inflate turns the layout resource into a
 * view tree and hands it to bind. bind looks up each of twenty-nine child views by id and passes
 * them, with the root, to the private constructor. Because bind throws before construction
 * whenever a lookup fails, every instance holds a full set of non-null views. The layout root must
 * be a LinearLayoutCompat, since bind casts it to that type. Callers keep the returned object and
 * read its public final fields; lookup happens only inside bind.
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

public final class FragmentArticleDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView ivCollectCheck;

  @NonNull
  public final AppCompatImageView ivCommentCheck;

  @NonNull
  public final AppCompatImageView ivPraiseCheck;

  @NonNull
  public final AppCompatImageView ivReadCheck;

  @NonNull
  public final AppCompatImageView ivShowCheck;

  @NonNull
  public final LinearLayoutCompat layCollectCheck;

  @NonNull
  public final LinearLayoutCompat layCommentCheck;

  @NonNull
  public final LinearLayoutCompat layPraiseCheck;

  @NonNull
  public final LinearLayoutCompat layReadCheck;

  @NonNull
  public final LinearLayoutCompat layShowCheck;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvCommentNumYes;

  @NonNull
  public final AppCompatTextView tvContentCollectNum;

  @NonNull
  public final AppCompatTextView tvContentCollectNumYes;

  @NonNull
  public final AppCompatTextView tvContentReadNum;

  @NonNull
  public final AppCompatTextView tvContentReadNumYes;

  @NonNull
  public final AppCompatTextView tvContentShowNum;

  @NonNull
  public final AppCompatTextView tvContentShowNumYes;

  @NonNull
  public final AppCompatTextView tvDay14;

  @NonNull
  public final AppCompatTextView tvDay30;

  @NonNull
  public final AppCompatTextView tvDay7;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvLikeNumYes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvTotalNumYes;

  private FragmentArticleDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull AppCompatImageView ivCollectCheck, @NonNull AppCompatImageView ivCommentCheck,
      @NonNull AppCompatImageView ivPraiseCheck, @NonNull AppCompatImageView ivReadCheck,
      @NonNull AppCompatImageView ivShowCheck, @NonNull LinearLayoutCompat layCollectCheck,
      @NonNull LinearLayoutCompat layCommentCheck, @NonNull LinearLayoutCompat layPraiseCheck,
      @NonNull LinearLayoutCompat layReadCheck, @NonNull LinearLayoutCompat layShowCheck,
      @NonNull LineChart lineChart, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvCommentNumYes, @NonNull AppCompatTextView tvContentCollectNum,
      @NonNull AppCompatTextView tvContentCollectNumYes,
      @NonNull AppCompatTextView tvContentReadNum, @NonNull AppCompatTextView tvContentReadNumYes,
      @NonNull AppCompatTextView tvContentShowNum, @NonNull AppCompatTextView tvContentShowNumYes,
      @NonNull AppCompatTextView tvDay14, @NonNull AppCompatTextView tvDay30,
      @NonNull AppCompatTextView tvDay7, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvLikeNumYes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView tvTotalNumYes) {
    // Stores references to views that stay in the live hierarchy, so changes made through these
    // fields act on the displayed views.
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivCollectCheck = ivCollectCheck;
    this.ivCommentCheck = ivCommentCheck;
    this.ivPraiseCheck = ivPraiseCheck;
    this.ivReadCheck = ivReadCheck;
    this.ivShowCheck = ivShowCheck;
    this.layCollectCheck = layCollectCheck;
    this.layCommentCheck = layCommentCheck;
    this.layPraiseCheck = layPraiseCheck;
    this.layReadCheck = layReadCheck;
    this.layShowCheck = layShowCheck;
    this.lineChart = lineChart;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNumYes = tvCommentNumYes;
    this.tvContentCollectNum = tvContentCollectNum;
    this.tvContentCollectNumYes = tvContentCollectNumYes;
    this.tvContentReadNum = tvContentReadNum;
    this.tvContentReadNumYes = tvContentReadNumYes;
    this.tvContentShowNum = tvContentShowNum;
    this.tvContentShowNumYes = tvContentShowNumYes;
    this.tvDay14 = tvDay14;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumYes = tvLikeNumYes;
    this.tvName = tvName;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumYes = tvTotalNumYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns exactly the root that bind received, for callers that need the whole tree, for
    // example to attach or return it.
    return rootView;
  }

  @NonNull
  public static FragmentArticleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the tree gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so that the call returns the
    // layout's own root rather than the parent. parent is still used to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_article_data, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. parent must be non-null whenever attachToParent is true,
      // because it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Lookups follow alphabetical field-name order, so when several views are missing only the
      // first in that order is named.
      id = R.id.guideLine1;
      // findChildViewById searches below rootView and returns null when no view there has this id.
      // The result is cast to Guideline on assignment.
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        // Leaves the labeled block, which skips every later lookup and the constructor call and
        // falls through to the exception after the block.
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivCollectCheck;
      AppCompatImageView ivCollectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCheck == null) {
        break missingId;
      }

      id = R.id.ivCommentCheck;
      AppCompatImageView ivCommentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCheck == null) {
        break missingId;
      }

      id = R.id.ivPraiseCheck;
      AppCompatImageView ivPraiseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseCheck == null) {
        break missingId;
      }

      id = R.id.ivReadCheck;
      AppCompatImageView ivReadCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCheck == null) {
        break missingId;
      }

      id = R.id.ivShowCheck;
      AppCompatImageView ivShowCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCheck == null) {
        break missingId;
      }

      id = R.id.layCollectCheck;
      LinearLayoutCompat layCollectCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCollectCheck == null) {
        break missingId;
      }

      id = R.id.layCommentCheck;
      LinearLayoutCompat layCommentCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCommentCheck == null) {
        break missingId;
      }

      id = R.id.layPraiseCheck;
      LinearLayoutCompat layPraiseCheck = ViewBindings.findChildViewById(rootView, id);
      if (layPraiseCheck == null) {
        break missingId;
      }

      id = R.id.layReadCheck;
      LinearLayoutCompat layReadCheck = ViewBindings.findChildViewById(rootView, id);
      if (layReadCheck == null) {
        break missingId;
      }

      id = R.id.layShowCheck;
      LinearLayoutCompat layShowCheck = ViewBindings.findChildViewById(rootView, id);
      if (layShowCheck == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // A missing lineChart breaks out like any other view. A present view of the wrong type
      // instead throws ClassCastException on this assignment, without the missing-view message.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNumYes;
      AppCompatTextView tvCommentNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumYes == null) {
        break missingId;
      }

      id = R.id.tvContentCollectNum;
      AppCompatTextView tvContentCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCollectNum == null) {
        break missingId;
      }

      id = R.id.tvContentCollectNumYes;
      AppCompatTextView tvContentCollectNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCollectNumYes == null) {
        break missingId;
      }

      id = R.id.tvContentReadNum;
      AppCompatTextView tvContentReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReadNum == null) {
        break missingId;
      }

      id = R.id.tvContentReadNumYes;
      AppCompatTextView tvContentReadNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReadNumYes == null) {
        break missingId;
      }

      id = R.id.tvContentShowNum;
      AppCompatTextView tvContentShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShowNum == null) {
        break missingId;
      }

      id = R.id.tvContentShowNumYes;
      AppCompatTextView tvContentShowNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShowNumYes == null) {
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

      id = R.id.tvLikeNum;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNumYes;
      AppCompatTextView tvLikeNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumYes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNumYes;
      AppCompatTextView tvTotalNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumYes == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FragmentArticleDataBinding((LinearLayoutCompat) rootView, guideLine1, guideLine2,
          ivCollectCheck, ivCommentCheck, ivPraiseCheck, ivReadCheck, ivShowCheck, layCollectCheck,
          layCommentCheck, layPraiseCheck, layReadCheck, layShowCheck, lineChart, tvCommentNum,
          tvCommentNumYes, tvContentCollectNum, tvContentCollectNumYes, tvContentReadNum,
          tvContentReadNumYes, tvContentShowNum, tvContentShowNumYes, tvDay14, tvDay30, tvDay7,
          tvLikeNum, tvLikeNumYes, tvName, tvTotalNum, tvTotalNumYes);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string for the message, and itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvDay30 is absent, the lookups before it succeed, id holds R.id.tvDay30 at
    // the break, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
