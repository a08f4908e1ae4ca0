/*
 * Gives typed references to the views of the fragment_mine layout, so callers read fields instead
 * of searching the tree themselves. Control runs from inflate(inflater) to inflate(inflater,
 * parent, attachToParent) to bind(root), and bind can also be called alone on a view already
 * inflated from that layout. bind looks up every required id under the root in a fixed order, and
 * calls the private constructor only after all of them are found, so a built instance never holds
 * a null field. The first absent id stops the bind with a NullPointerException that names that id,
 * and a root that is not a FrameLayout fails the cast instead.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances hold no state beyond final fields set once by the constructor, so a binding stays tied
 * to the one view tree it was built from; to read a new tree, bind again.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivActivity1, ivActivity2, ivActivitySingle and ivAvatar use RadiusImageView from the XUI
   * library; a view of another class carrying one of these ids fails with ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final RadiusImageView ivActivity1;

  @NonNull
  public final RadiusImageView ivActivity2;

  @NonNull
  public final RadiusImageView ivActivitySingle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivUserLogo;

  @NonNull
  public final AppCompatImageView ivZxing;

  @NonNull
  public final LinearLayoutCompat layActions;

  @NonNull
  public final LinearLayoutCompat layActivity;

  @NonNull
  public final LinearLayoutCompat layActivityList;

  @NonNull
  public final LinearLayoutCompat layActivitySingle;

  @NonNull
  public final LinearLayoutCompat layActivityTwo;

  @NonNull
  public final LinearLayoutCompat layArticleData;

  @NonNull
  public final LinearLayoutCompat layCreationCenter;

  @NonNull
  public final LinearLayoutCompat layDesign;

  @NonNull
  public final LinearLayoutCompat layDraft;

  @NonNull
  public final LinearLayoutCompat layFans;

  @NonNull
  public final LinearLayoutCompat layFansData;

  @NonNull
  public final LinearLayoutCompat layFavorite;

  @NonNull
  public final LinearLayoutCompat layFollowingA;

  @NonNull
  public final LinearLayoutCompat layHistory;

  @NonNull
  public final LinearLayoutCompat layMineHome;

  @NonNull
  public final LinearLayoutCompat layNoDesign;

  @NonNull
  public final LinearLayoutCompat layPin;

  @NonNull
  public final LinearLayoutCompat layPraised;

  @NonNull
  public final LinearLayoutCompat layProfile;

  @NonNull
  public final LinearLayoutCompat layPublish;

  @NonNull
  public final LinearLayoutCompat layPurse;

  @NonNull
  public final LinearLayoutCompat laySubscribe;

  /**
   * The text views are checked after all image and layout views, so a missing text view is
   * reported only when every earlier id was found.
   */
  @NonNull
  public final AppCompatTextView tvAuthName;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final AppCompatTextView tvJiFen;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPraisedNum;

  @NonNull
  public final AppCompatTextView tvProfileArrow;

  /**
   * Declared as plain View, so any view class with the viewDot id satisfies bind, while every
   * other field needs its declared class or a subclass.
   */
  @NonNull
  public final View viewDot;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivActivity1,
      @NonNull RadiusImageView ivActivity2, @NonNull RadiusImageView ivActivitySingle,
      @NonNull AppCompatImageView ivArrow, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatImageView ivUserLogo, @NonNull AppCompatImageView ivZxing,
      @NonNull LinearLayoutCompat layActions, @NonNull LinearLayoutCompat layActivity,
      @NonNull LinearLayoutCompat layActivityList, @NonNull LinearLayoutCompat layActivitySingle,
      @NonNull LinearLayoutCompat layActivityTwo, @NonNull LinearLayoutCompat layArticleData,
      @NonNull LinearLayoutCompat layCreationCenter, @NonNull LinearLayoutCompat layDesign,
      @NonNull LinearLayoutCompat layDraft, @NonNull LinearLayoutCompat layFans,
      @NonNull LinearLayoutCompat layFansData, @NonNull LinearLayoutCompat layFavorite,
      @NonNull LinearLayoutCompat layFollowingA, @NonNull LinearLayoutCompat layHistory,
      @NonNull LinearLayoutCompat layMineHome, @NonNull LinearLayoutCompat layNoDesign,
      @NonNull LinearLayoutCompat layPin, @NonNull LinearLayoutCompat layPraised,
      @NonNull LinearLayoutCompat layProfile, @NonNull LinearLayoutCompat layPublish,
      @NonNull LinearLayoutCompat layPurse, @NonNull LinearLayoutCompat laySubscribe,
      @NonNull AppCompatTextView tvAuthName, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvFollowing, @NonNull AppCompatTextView tvJiFen,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPraisedNum, @NonNull AppCompatTextView tvProfileArrow,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivActivity1 = ivActivity1;
    this.ivActivity2 = ivActivity2;
    this.ivActivitySingle = ivActivitySingle;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivUserLogo = ivUserLogo;
    this.ivZxing = ivZxing;
    this.layActions = layActions;
    this.layActivity = layActivity;
    this.layActivityList = layActivityList;
    this.layActivitySingle = layActivitySingle;
    this.layActivityTwo = layActivityTwo;
    this.layArticleData = layArticleData;
    this.layCreationCenter = layCreationCenter;
    this.layDesign = layDesign;
    this.layDraft = layDraft;
    this.layFans = layFans;
    this.layFansData = layFansData;
    this.layFavorite = layFavorite;
    this.layFollowingA = layFollowingA;
    this.layHistory = layHistory;
    this.layMineHome = layMineHome;
    this.layNoDesign = layNoDesign;
    this.layPin = layPin;
    this.layPraised = layPraised;
    this.layProfile = layProfile;
    this.layPublish = layPublish;
    this.layPurse = layPurse;
    this.laySubscribe = laySubscribe;
    this.tvAuthName = tvAuthName;
    this.tvFansNum = tvFansNum;
    this.tvFollowing = tvFollowing;
    this.tvJiFen = tvJiFen;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPraisedNum = tvPraisedNum;
    this.tvProfileArrow = tvProfileArrow;
    this.viewDot = viewDot;
  }

  /**
   * Returns the same view that was passed to bind, as a FrameLayout, whether or not inflate
   * attached it to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against a
   * container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params for the root, but attach is false
    // so that attaching happens below through addView; this way the result's root is always the
    // layout root, not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree; each lookup searches under rootView by
   * resource id and returns null when nothing matches.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then names the missing view.
    int id;
    missingId: {
      // Lookups follow declaration order: if ivAvatar and tvName are both absent, the break
      // happens at ivAvatar, tvName is never searched and only ivAvatar is reported.
      id = R.id.ivActivity1;
      RadiusImageView ivActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity1 == null) {
        break missingId;
      }

      id = R.id.ivActivity2;
      RadiusImageView ivActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity2 == null) {
        break missingId;
      }

      id = R.id.ivActivitySingle;
      RadiusImageView ivActivitySingle = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySingle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      AppCompatImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ivZxing;
      AppCompatImageView ivZxing = ViewBindings.findChildViewById(rootView, id);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.layActions;
      LinearLayoutCompat layActions = ViewBindings.findChildViewById(rootView, id);
      if (layActions == null) {
        break missingId;
      }

      id = R.id.layActivity;
      LinearLayoutCompat layActivity = ViewBindings.findChildViewById(rootView, id);
      if (layActivity == null) {
        break missingId;
      }

      id = R.id.layActivityList;
      LinearLayoutCompat layActivityList = ViewBindings.findChildViewById(rootView, id);
      if (layActivityList == null) {
        break missingId;
      }

      id = R.id.layActivitySingle;
      LinearLayoutCompat layActivitySingle = ViewBindings.findChildViewById(rootView, id);
      if (layActivitySingle == null) {
        break missingId;
      }

      id = R.id.layActivityTwo;
      LinearLayoutCompat layActivityTwo = ViewBindings.findChildViewById(rootView, id);
      if (layActivityTwo == null) {
        break missingId;
      }

      id = R.id.layArticleData;
      LinearLayoutCompat layArticleData = ViewBindings.findChildViewById(rootView, id);
      if (layArticleData == null) {
        break missingId;
      }

      id = R.id.layCreationCenter;
      LinearLayoutCompat layCreationCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCreationCenter == null) {
        break missingId;
      }

      id = R.id.layDesign;
      LinearLayoutCompat layDesign = ViewBindings.findChildViewById(rootView, id);
      if (layDesign == null) {
        break missingId;
      }

      id = R.id.layDraft;
      LinearLayoutCompat layDraft = ViewBindings.findChildViewById(rootView, id);
      if (layDraft == null) {
        break missingId;
      }

      id = R.id.layFans;
      LinearLayoutCompat layFans = ViewBindings.findChildViewById(rootView, id);
      if (layFans == null) {
        break missingId;
      }

      id = R.id.layFansData;
      LinearLayoutCompat layFansData = ViewBindings.findChildViewById(rootView, id);
      if (layFansData == null) {
        break missingId;
      }

      id = R.id.layFavorite;
      LinearLayoutCompat layFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layFavorite == null) {
        break missingId;
      }

      id = R.id.layFollowingA;
      LinearLayoutCompat layFollowingA = ViewBindings.findChildViewById(rootView, id);
      if (layFollowingA == null) {
        break missingId;
      }

      id = R.id.layHistory;
      LinearLayoutCompat layHistory = ViewBindings.findChildViewById(rootView, id);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.layMineHome;
      LinearLayoutCompat layMineHome = ViewBindings.findChildViewById(rootView, id);
      if (layMineHome == null) {
        break missingId;
      }

      id = R.id.layNoDesign;
      LinearLayoutCompat layNoDesign = ViewBindings.findChildViewById(rootView, id);
      if (layNoDesign == null) {
        break missingId;
      }

      id = R.id.layPin;
      LinearLayoutCompat layPin = ViewBindings.findChildViewById(rootView, id);
      if (layPin == null) {
        break missingId;
      }

      id = R.id.layPraised;
      LinearLayoutCompat layPraised = ViewBindings.findChildViewById(rootView, id);
      if (layPraised == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayoutCompat layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.layPublish;
      LinearLayoutCompat layPublish = ViewBindings.findChildViewById(rootView, id);
      if (layPublish == null) {
        break missingId;
      }

      id = R.id.layPurse;
      LinearLayoutCompat layPurse = ViewBindings.findChildViewById(rootView, id);
      if (layPurse == null) {
        break missingId;
      }

      id = R.id.laySubscribe;
      LinearLayoutCompat laySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (laySubscribe == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      AppCompatTextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      AppCompatTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvJiFen;
      AppCompatTextView tvJiFen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiFen == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPraisedNum;
      AppCompatTextView tvPraisedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisedNum == null) {
        break missingId;
      }

      id = R.id.tvProfileArrow;
      AppCompatTextView tvProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileArrow == null) {
        break missingId;
      }

      // viewDot is the last lookup; control reaches the constructor only when this one is found as
      // well.
      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root class throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentMineBinding((FrameLayout) rootView, ivActivity1, ivActivity2,
          ivActivitySingle, ivArrow, ivAvatar, ivMessage, ivSetting, ivUserLogo, ivZxing, layActions,
          layActivity, layActivityList, layActivitySingle, layActivityTwo, layArticleData,
          layCreationCenter, layDesign, layDraft, layFans, layFansData, layFavorite, layFollowingA,
          layHistory, layMineHome, layNoDesign, layPin, layPraised, layProfile, layPublish, layPurse,
          laySubscribe, tvAuthName, tvFansNum, tvFollowing, tvJiFen, tvName, tvNickname,
          tvPraisedNum, tvProfileArrow, viewDot);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, such as
    // com.galvafen.camp:id/ivAvatar, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
