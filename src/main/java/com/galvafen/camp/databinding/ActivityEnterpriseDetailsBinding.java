/*
 * Holds typed references to every view of the enterprise details layout, so callers can reach
 * those views without repeated id lookups. Both inflate methods inflate the layout and then call
 * bind, which can also take a root that is already inflated. bind looks up each required child by
 * id in a fixed order and passes them all to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a built instance never holds a
 * null view. The root must be a FrameLayout, and layContent refers to that same root object rather
 * than to a child.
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

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every field is final and is set once in the constructor, so a binding never changes which views
 * it points to after bind returns.
 */
public final class ActivityEnterpriseDetailsBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it so the caller can display or
   * attach the whole hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final StateButton btnAddFollowing;

  @NonNull
  public final FrameLayout frameLayoutUserHomeTab;

  @NonNull
  public final AppCompatImageView ivAuthLogo;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivMore2;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearch2;

  @NonNull
  public final LinearLayoutCompat layAppTitleBarBlack;

  @NonNull
  public final LinearLayoutCompat layAuth;

  /**
   * Same object as rootView, not a separate child: bind assigns it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final LinearLayoutCompat layFans;

  @NonNull
  public final LinearLayoutCompat layFollowing;

  @NonNull
  public final LinearLayoutCompat layPraised;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final ElementView layReturn2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View status2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAuthName;

  @NonNull
  public final AppCompatTextView tvBio;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName2;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPraiseNum;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTag3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed a
   * null check there, and bind must pass them in exactly this parameter order.
   */
  private ActivityEnterpriseDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull StateButton btnAddFollowing,
      @NonNull FrameLayout frameLayoutUserHomeTab, @NonNull AppCompatImageView ivAuthLogo,
      @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivAvatar2,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivMore2,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSearch2,
      @NonNull LinearLayoutCompat layAppTitleBarBlack, @NonNull LinearLayoutCompat layAuth,
      @NonNull FrameLayout layContent, @NonNull LinearLayoutCompat layFans,
      @NonNull LinearLayoutCompat layFollowing, @NonNull LinearLayoutCompat layPraised,
      @NonNull ElementView layReturn, @NonNull ElementView layReturn2, @NonNull View status2,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvAuthName,
      @NonNull AppCompatTextView tvBio, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvFollowing, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNickName2, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPraiseNum, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTag3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnAddFollowing = btnAddFollowing;
    this.frameLayoutUserHomeTab = frameLayoutUserHomeTab;
    this.ivAuthLogo = ivAuthLogo;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBackground = ivBackground;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.layAppTitleBarBlack = layAppTitleBarBlack;
    this.layAuth = layAuth;
    this.layContent = layContent;
    this.layFans = layFans;
    this.layFollowing = layFollowing;
    this.layPraised = layPraised;
    this.layReturn = layReturn;
    this.layReturn2 = layReturn2;
    this.status2 = status2;
    this.tabLayout = tabLayout;
    this.tvAuthName = tvAuthName;
    this.tvBio = tvBio;
    this.tvFansNum = tvFansNum;
    this.tvFollowing = tvFollowing;
    this.tvLocation = tvLocation;
    this.tvNickName2 = tvNickName2;
    this.tvNickname = tvNickname;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_enterprise_details, parent, false);
    // parent is used only in this branch, so a null parent is accepted only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout with a missing view is still reported even though
    // its root may already be inside parent.
    return bind(root);
  }

  /**
   * The given root must be a FrameLayout or the casts below throw ClassCastException, and every
   * required child must be present beneath it.
   */
  @NonNull
  public static ActivityEnterpriseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, with id
    // still holding the id just tried; a successful pass always leaves through the return at the
    // end of the block.
    missingId: {
      // id is reassigned before each lookup and lookups run in this order, so the exception names
      // the first missing view only; if both tvBio and tvTitle are absent, only tvBio is reported.
      id = R.id.appbarLayout;
      // findChildViewById returns null rather than throwing when no descendant matches, which is
      // what every null check in this block relies on.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddFollowing;
      StateButton btnAddFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFollowing == null) {
        break missingId;
      }

      id = R.id.frameLayoutUserHomeTab;
      FrameLayout frameLayoutUserHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUserHomeTab == null) {
        break missingId;
      }

      id = R.id.ivAuthLogo;
      AppCompatImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      RadiusImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore2;
      AppCompatImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch2;
      AppCompatImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.layAppTitleBarBlack;
      LinearLayoutCompat layAppTitleBarBlack = ViewBindings.findChildViewById(rootView, id);
      if (layAppTitleBarBlack == null) {
        break missingId;
      }

      id = R.id.layAuth;
      LinearLayoutCompat layAuth = ViewBindings.findChildViewById(rootView, id);
      if (layAuth == null) {
        break missingId;
      }

      // No lookup and no id update happen here because layContent is the root itself; a root that
      // is not a FrameLayout fails at this cast with ClassCastException before the remaining
      // lookups run.
      FrameLayout layContent = (FrameLayout) rootView;

      id = R.id.layFans;
      LinearLayoutCompat layFans = ViewBindings.findChildViewById(rootView, id);
      if (layFans == null) {
        break missingId;
      }

      id = R.id.layFollowing;
      LinearLayoutCompat layFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layFollowing == null) {
        break missingId;
      }

      id = R.id.layPraised;
      LinearLayoutCompat layPraised = ViewBindings.findChildViewById(rootView, id);
      if (layPraised == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.layReturn2;
      ElementView layReturn2 = ViewBindings.findChildViewById(rootView, id);
      if (layReturn2 == null) {
        break missingId;
      }

      id = R.id.status2;
      View status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      AppCompatTextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvBio;
      AppCompatTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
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

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName2;
      AppCompatTextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      AppCompatTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      AppCompatTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded; the root is cast again for the rootView
      // field, so rootView and layContent end up as the same object.
      return new ActivityEnterpriseDetailsBinding((FrameLayout) rootView, appbarLayout,
          btnAddFollowing, frameLayoutUserHomeTab, ivAuthLogo, ivAvatar, ivAvatar2, ivBackground,
          ivMessage, ivMore, ivMore2, ivSearch, ivSearch2, layAppTitleBarBlack, layAuth, layContent,
          layFans, layFollowing, layPraised, layReturn, layReturn2, status2, tabLayout, tvAuthName,
          tvBio, tvFansNum, tvFollowing, tvLocation, tvNickName2, tvNickname, tvPraiseNum, tvTag1,
          tvTag2, tvTag3, tvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, so the message names the view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException means the layout lacks a view that this binding requires; no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
