/*
 * Holds typed references to the views of the personal home page layout, including the follow
 * button, avatar, tab strip, the counter rows for fans, following, points and praise, and their
 * text views. Both inflate overloads inflate the layout detached and pass its root to bind, which
 * looks up twenty-five child ids in a fixed order and throws on the first one absent. layContent
 * is the only field not found by id: bind takes it from the root itself, so it and getRoot return
 * the same object. A binding bind returns has every field non-null.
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
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 个人主页
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; it is the same object as layContent, so
   * changes made through either reference affect the same view.
   */
  @NonNull private final LinearLayoutCompat rootView;

  public final StateButton btnAddFollowing;

  public final FrameLayout frameLayoutUserHomeTab;

  public final AppCompatImageView ivAuthLogo;

  public final RadiusImageView ivAvatar;

  public final AppCompatImageView ivMessage;

  public final AppCompatImageView ivMore;

  public final AppCompatImageView ivSearch;

  public final LinearLayoutCompat layAuth;

  /**
   * Not looked up by id but set to the root view in bind, so it is always the whole layout and can
   * never trigger the missing-view error.
   */
  public final LinearLayoutCompat layContent;

  public final LinearLayoutCompat layFans;

  public final LinearLayoutCompat layFollowing;

  public final LinearLayoutCompat layIntegral;

  public final LinearLayoutCompat layPraised;

  public final LinearLayoutCompat layProfile;

  public final ElementView layReturn;

  public final TabLayout tabLayout;

  public final AppCompatTextView tvAuthName;

  public final AppCompatTextView tvBio;

  public final AppCompatTextView tvFansNum;

  public final AppCompatTextView tvFollowing;

  public final AppCompatTextView tvJiFen;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvPraiseNum;

  public final AppCompatTextView tvProfileArrow;

  public final AppCompatTextView tvSubTitle;

  public final AppCompatTextView tvTitle;

  /**
   * Private and called only from bind after every lookup has succeeded; rootView and layContent
   * receive the same object.
   */
  private ActivityUserHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnAddFollowing, @NonNull FrameLayout frameLayoutUserHomeTab,
      @NonNull AppCompatImageView ivAuthLogo, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayoutCompat layAuth,
      @NonNull LinearLayoutCompat layContent, @NonNull LinearLayoutCompat layFans,
      @NonNull LinearLayoutCompat layFollowing, @NonNull LinearLayoutCompat layIntegral,
      @NonNull LinearLayoutCompat layPraised, @NonNull LinearLayoutCompat layProfile,
      @NonNull ElementView layReturn, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvAuthName, @NonNull AppCompatTextView tvBio,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollowing,
      @NonNull AppCompatTextView tvJiFen, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPraiseNum, @NonNull AppCompatTextView tvProfileArrow,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddFollowing = btnAddFollowing;
    this.frameLayoutUserHomeTab = frameLayoutUserHomeTab;
    this.ivAuthLogo = ivAuthLogo;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.layAuth = layAuth;
    this.layContent = layContent;
    this.layFans = layFans;
    this.layFollowing = layFollowing;
    this.layIntegral = layIntegral;
    this.layPraised = layPraised;
    this.layProfile = layProfile;
    this.layReturn = layReturn;
    this.tabLayout = tabLayout;
    this.tvAuthName = tvAuthName;
    this.tvBio = tvBio;
    this.tvFansNum = tvFansNum;
    this.tvFollowing = tvFollowing;
    this.tvJiFen = tvJiFen;
    this.tvNickname = tvNickname;
    this.tvPraiseNum = tvPraiseNum;
    this.tvProfileArrow = tvProfileArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root then has no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the call returns the layout root, and then attaches by hand when
    // asked; parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks its children, so a bind failure leaves it already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that was missing and is used
    // to build the message.
    int id;
    // Each lookup sets id and breaks on null, so the order below decides which id is reported when
    // several are absent. Example: if btnAddFollowing through ivSearch exist but layAuth is
    // missing, the break leaves id as R.id.layAuth and the message names it, even if tvTitle is
    // missing too.
    missingId: {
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
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a RadiusImageView throws ClassCastException here instead of taking the missing-view
      // branch.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layAuth;
      LinearLayoutCompat layAuth = ViewBindings.findChildViewById(rootView, id);
      if (layAuth == null) {
        break missingId;
      }

      // Takes the root directly rather than searching for an id, so this step has no null check
      // and leaves id unchanged; the cast fails if the root is not a LinearLayoutCompat.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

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

      id = R.id.layIntegral;
      LinearLayoutCompat layIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layIntegral == null) {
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

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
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

      id = R.id.tvJiFen;
      AppCompatTextView tvJiFen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiFen == null) {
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

      id = R.id.tvProfileArrow;
      AppCompatTextView tvProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileArrow == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all twenty-five id lookups have returned views; rootView is cast again
      // here and also passed as layContent, giving both fields one object.
      return new ActivityUserHomeBinding((LinearLayoutCompat) rootView, btnAddFollowing,
          frameLayoutUserHomeTab, ivAuthLogo, ivAvatar, ivMessage, ivMore, ivSearch, layAuth,
          layContent, layFans, layFollowing, layIntegral, layPraised, layProfile, layReturn,
          tabLayout, tvAuthName, tvBio, tvFansNum, tvFollowing, tvJiFen, tvNickname, tvPraiseNum,
          tvProfileArrow, tvSubTitle, tvTitle);
    }
    // Resolves the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying the name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
