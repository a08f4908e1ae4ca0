/*
 * Binds the activity_creation_center layout to 42 typed child-view fields plus its
 * LinearLayoutCompat root. Both inflate overloads build the tree from that layout and pass the new
 * root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor. A binding therefore exists only when every listed view was found with the expected
 * class; otherwise bind throws before any instance is made. The class sets no text, listeners or
 * adapters; it only hands the found views to whatever code holds the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and set once by the private constructor.
 */
public final class ActivityCreationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two Guideline fields are bound and checked like the other views, so the layout must
   * provide both ids even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  /**
   * ivActivity and ivAvatar share the RadiusImageView type, while ivAdd is a plain
   * AppCompatImageView. bind assigns each through its declared type, so changing a view's class in
   * the XML requires changing it here too.
   */
  @NonNull
  public final RadiusImageView ivActivity;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * layArticle and layVideo are ConstraintLayout containers, whereas the other lay fields except
   * layReturn are LinearLayoutCompat. The field type must match the XML element, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layArticle;

  @NonNull
  public final LinearLayoutCompat layContentDataTip;

  @NonNull
  public final LinearLayoutCompat layFansDataTip;

  @NonNull
  public final LinearLayoutCompat layFansMore;

  @NonNull
  public final LinearLayoutCompat layManuscript;

  @NonNull
  public final LinearLayoutCompat layMoreContent;

  @NonNull
  public final LinearLayoutCompat layMoreTask;

  /**
   * Typed as ElementView; bind only requires that a view with this id exists and is assignable to
   * this type.
   */
  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final ConstraintLayout layVideo;

  /**
   * pin2 through pin6 are five separate text views, each bound by its own id and each required by
   * bind.
   */
  @NonNull
  public final AppCompatTextView pin2;

  @NonNull
  public final AppCompatTextView pin3;

  @NonNull
  public final AppCompatTextView pin4;

  @NonNull
  public final AppCompatTextView pin5;

  @NonNull
  public final AppCompatTextView pin6;

  /**
   * Only bound here; any adapter or layout manager must be set by the code that holds this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewTask;

  /**
   * Most text fields come in pairs such as tvContentCollectNum and tvContentCollectNumYes. Each
   * member of a pair is a distinct view with a distinct id, and bind fails if either one is
   * absent.
   */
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
  public final AppCompatTextView tvFansAddNum;

  @NonNull
  public final AppCompatTextView tvFansAddNumYes;

  @NonNull
  public final AppCompatTextView tvFansInteractionsNum;

  @NonNull
  public final AppCompatTextView tvFansInteractionsNumYes;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFansNumYes;

  @NonNull
  public final AppCompatTextView tvFansTotalNum;

  @NonNull
  public final AppCompatTextView tvFansTotalNumYes;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvLikeNumYes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReadNum;

  @NonNull
  public final AppCompatTextView tvReadNumDescribe;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalArticle;

  @NonNull
  public final AppCompatTextView tvTotalVideo;

  /**
   * Private, and called only from bind after all 42 lookups have succeeded, so each public field
   * is non-null for the binding's lifetime. The argument order must match this parameter list
   * exactly: many neighbouring parameters share the type AppCompatTextView, so a swap would still
   * compile.
   */
  private ActivityCreationCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull RadiusImageView ivActivity, @NonNull AppCompatImageView ivAdd,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layArticle,
      @NonNull LinearLayoutCompat layContentDataTip,
      @NonNull LinearLayoutCompat layFansDataTip, @NonNull LinearLayoutCompat layFansMore,
      @NonNull LinearLayoutCompat layManuscript, @NonNull LinearLayoutCompat layMoreContent,
      @NonNull LinearLayoutCompat layMoreTask, @NonNull ElementView layReturn,
      @NonNull ConstraintLayout layVideo, @NonNull AppCompatTextView pin2,
      @NonNull AppCompatTextView pin3, @NonNull AppCompatTextView pin4,
      @NonNull AppCompatTextView pin5, @NonNull AppCompatTextView pin6,
      @NonNull RecyclerView recyclerViewTask, @NonNull AppCompatTextView tvContentCollectNum,
      @NonNull AppCompatTextView tvContentCollectNumYes,
      @NonNull AppCompatTextView tvContentReadNum, @NonNull AppCompatTextView tvContentReadNumYes,
      @NonNull AppCompatTextView tvContentShowNum, @NonNull AppCompatTextView tvContentShowNumYes,
      @NonNull AppCompatTextView tvFansAddNum, @NonNull AppCompatTextView tvFansAddNumYes,
      @NonNull AppCompatTextView tvFansInteractionsNum,
      @NonNull AppCompatTextView tvFansInteractionsNumYes, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvFansNumYes, @NonNull AppCompatTextView tvFansTotalNum,
      @NonNull AppCompatTextView tvFansTotalNumYes, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvLikeNumYes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReadNum, @NonNull AppCompatTextView tvReadNumDescribe,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalArticle,
      @NonNull AppCompatTextView tvTotalVideo) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivActivity = ivActivity;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.layArticle = layArticle;
    this.layContentDataTip = layContentDataTip;
    this.layFansDataTip = layFansDataTip;
    this.layFansMore = layFansMore;
    this.layManuscript = layManuscript;
    this.layMoreContent = layMoreContent;
    this.layMoreTask = layMoreTask;
    this.layReturn = layReturn;
    this.layVideo = layVideo;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.recyclerViewTask = recyclerViewTask;
    this.tvContentCollectNum = tvContentCollectNum;
    this.tvContentCollectNumYes = tvContentCollectNumYes;
    this.tvContentReadNum = tvContentReadNum;
    this.tvContentReadNumYes = tvContentReadNumYes;
    this.tvContentShowNum = tvContentShowNum;
    this.tvContentShowNumYes = tvContentShowNumYes;
    this.tvFansAddNum = tvFansAddNum;
    this.tvFansAddNumYes = tvFansAddNumYes;
    this.tvFansInteractionsNum = tvFansInteractionsNum;
    this.tvFansInteractionsNumYes = tvFansInteractionsNumYes;
    this.tvFansNum = tvFansNum;
    this.tvFansNumYes = tvFansNumYes;
    this.tvFansTotalNum = tvFansTotalNum;
    this.tvFansTotalNumYes = tvFansTotalNumYes;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumYes = tvLikeNumYes;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvReadNumDescribe = tvReadNumDescribe;
    this.tvTitle = tvTitle;
    this.tvTotalArticle = tvTotalArticle;
    this.tvTotalVideo = tvTotalVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayoutCompat; this is the same object
    // bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutInflater drops the layout_ attributes declared on the root element
    // in XML instead of turning them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. When LayoutInflater attaches by
    // itself it returns the parent, not the inflated root, so adding the view below keeps bind
    // working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_creation_center, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup so that a break carries the id that failed. The lookups
    // run from guideLine1 to tvTotalVideo, so a missing layArticle is reported even if every text
    // view is missing too.
    missingId: {
      id = R.id.guideLine1;
      // findChildViewById searches below rootView, and its result is cast to Guideline at this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // reaching the break.
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      RadiusImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layArticle;
      ConstraintLayout layArticle = ViewBindings.findChildViewById(rootView, id);
      if (layArticle == null) {
        break missingId;
      }

      id = R.id.layContentDataTip;
      LinearLayoutCompat layContentDataTip = ViewBindings.findChildViewById(rootView, id);
      if (layContentDataTip == null) {
        break missingId;
      }

      id = R.id.layFansDataTip;
      LinearLayoutCompat layFansDataTip = ViewBindings.findChildViewById(rootView, id);
      if (layFansDataTip == null) {
        break missingId;
      }

      id = R.id.layFansMore;
      LinearLayoutCompat layFansMore = ViewBindings.findChildViewById(rootView, id);
      if (layFansMore == null) {
        break missingId;
      }

      id = R.id.layManuscript;
      LinearLayoutCompat layManuscript = ViewBindings.findChildViewById(rootView, id);
      if (layManuscript == null) {
        break missingId;
      }

      id = R.id.layMoreContent;
      LinearLayoutCompat layMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (layMoreContent == null) {
        break missingId;
      }

      id = R.id.layMoreTask;
      LinearLayoutCompat layMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (layMoreTask == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.layVideo;
      ConstraintLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.pin2;
      AppCompatTextView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      AppCompatTextView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      AppCompatTextView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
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

      id = R.id.recyclerViewTask;
      RecyclerView recyclerViewTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      // This and the remaining lookups are all AppCompatTextView, so a wrong element type for any
      // of them surfaces as ClassCastException, not as the missing-view exception below.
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

      id = R.id.tvFansInteractionsNum;
      AppCompatTextView tvFansInteractionsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansInteractionsNum == null) {
        break missingId;
      }

      id = R.id.tvFansInteractionsNumYes;
      AppCompatTextView tvFansInteractionsNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFansInteractionsNumYes == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansNumYes;
      AppCompatTextView tvFansNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumYes == null) {
        break missingId;
      }

      id = R.id.tvFansTotalNum;
      AppCompatTextView tvFansTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTotalNum == null) {
        break missingId;
      }

      id = R.id.tvFansTotalNumYes;
      AppCompatTextView tvFansTotalNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTotalNumYes == null) {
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

      id = R.id.tvReadNum;
      AppCompatTextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvReadNumDescribe;
      AppCompatTextView tvReadNumDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNumDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalArticle;
      AppCompatTextView tvTotalArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArticle == null) {
        break missingId;
      }

      id = R.id.tvTotalVideo;
      AppCompatTextView tvTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideo == null) {
        break missingId;
      }

      // Runs only after every lookup has passed. The root cast comes last, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException only when all 42 children were found.
      return new ActivityCreationCenterBinding((LinearLayoutCompat) rootView, guideLine1,
          guideLine2, ivActivity, ivAdd, ivAvatar, layArticle, layContentDataTip, layFansDataTip,
          layFansMore, layManuscript, layMoreContent, layMoreTask, layReturn, layVideo, pin2, pin3,
          pin4, pin5, pin6, recyclerViewTask, tvContentCollectNum, tvContentCollectNumYes,
          tvContentReadNum, tvContentReadNumYes, tvContentShowNum, tvContentShowNumYes, tvFansAddNum,
          tvFansAddNumYes, tvFansInteractionsNum, tvFansInteractionsNumYes, tvFansNum, tvFansNumYes,
          tvFansTotalNum, tvFansTotalNumYes, tvLikeNum, tvLikeNumYes, tvName, tvReadNum,
          tvReadNumDescribe, tvTitle, tvTotalArticle, tvTotalVideo);
    }
    // Gives the full "package:type/name" form, for example "com.galvafen.camp:id/tvTotalVideo".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited without updating this class fails here at bind time with the exact resource
    // name, for example after tvTitle is removed, rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
