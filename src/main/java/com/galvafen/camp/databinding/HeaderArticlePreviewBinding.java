/*
 * Gives typed access to the views of the header_article_preview layout, whose outer view is a
 * LinearLayoutCompat holding 26 views looked up by id. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds every required view and passes
 * them all to the private constructor, and it can also be called on a tree inflated elsewhere. The
 * resulting object only holds references and does not change the views.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

/**
 * Instances exist only through bind, since the constructor is private; each one pairs one inflated
 * root with the views found under it.
 */
public final class HeaderArticlePreviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; it is reached through getRoot rather than
   * as a public field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is final and set once in the constructor from a non-null lookup, so
   * callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final StateButton btnAddFollowing;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSingleImage;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  @NonNull
  public final LinearLayoutCompat layArchitect;

  @NonNull
  public final LinearLayoutCompat layArea;

  @NonNull
  public final LinearLayoutCompat layBanner;

  @NonNull
  public final LinearLayoutCompat layDesign;

  @NonNull
  public final LinearLayoutCompat layPhotographer;

  @NonNull
  public final LinearLayoutCompat laySubject;

  @NonNull
  public final LinearLayoutCompat layYear;

  @NonNull
  public final RecyclerView recyclerViewLabels;

  @NonNull
  public final AppCompatTextView tvArchitect;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvDesignDescribe;

  @NonNull
  public final AppCompatTextView tvPhotographer;

  @NonNull
  public final AppCompatTextView tvPublishTime;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUserDescribe;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final WebView webView;

  /**
   * Takes the root first and then the views in the same order as the fields; bind is the only
   * caller, and it reaches this call only after all 26 lookups have succeeded.
   */
  private HeaderArticlePreviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull StateButton btnAddFollowing, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivSingleImage, @NonNull AppCompatImageView ivVipLogo,
      @NonNull LinearLayoutCompat layArchitect, @NonNull LinearLayoutCompat layArea,
      @NonNull LinearLayoutCompat layBanner, @NonNull LinearLayoutCompat layDesign,
      @NonNull LinearLayoutCompat layPhotographer, @NonNull LinearLayoutCompat laySubject,
      @NonNull LinearLayoutCompat layYear, @NonNull RecyclerView recyclerViewLabels,
      @NonNull AppCompatTextView tvArchitect, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvArticleTitle, @NonNull AppCompatTextView tvDesignDescribe,
      @NonNull AppCompatTextView tvPhotographer, @NonNull AppCompatTextView tvPublishTime,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvSubjectName,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvUserDescribe,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvYear,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddFollowing = btnAddFollowing;
    this.ivAvatar = ivAvatar;
    this.ivSingleImage = ivSingleImage;
    this.ivVipLogo = ivVipLogo;
    this.layArchitect = layArchitect;
    this.layArea = layArea;
    this.layBanner = layBanner;
    this.layDesign = layDesign;
    this.layPhotographer = layPhotographer;
    this.laySubject = laySubject;
    this.layYear = layYear;
    this.recyclerViewLabels = recyclerViewLabels;
    this.tvArchitect = tvArchitect;
    this.tvArea = tvArea;
    this.tvArticleTitle = tvArticleTitle;
    this.tvDesignDescribe = tvDesignDescribe;
    this.tvPhotographer = tvPhotographer;
    this.tvPublishTime = tvPublishTime;
    this.tvSubTitle = tvSubTitle;
    this.tvSubjectName = tvSubjectName;
    this.tvType = tvType;
    this.tvUserDescribe = tvUserDescribe;
    this.tvUserName = tvUserName;
    this.tvYear = tvYear;
    this.webView = webView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no parent, the layout_* attributes on the
   * layout's outer view produce no LayoutParams for the returned root.
   */
  @NonNull
  public static HeaderArticlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static HeaderArticlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams that fit
    // parent from the layout's attributes, without attaching the view yet.
    View root = inflater.inflate(R.layout.header_article_preview, parent, false);
    // Attaching here by hand keeps the returned binding built on the layout's own root, because
    // LayoutInflater.inflate with attach set to true returns parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, and the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first one not found, so only that id is
   * reported even when several are absent. For example, if tvArea is missing, banner through
   * tvArchitect are found and the block is left with id set to R.id.tvArea. tvArticleTitle and all
   * later views are then never searched.
   */
  @NonNull
  public static HeaderArticlePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each step stores the id before its lookup, so that after a break, id still names the view
    // whose lookup returned null.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when no view has the id. The result is assigned to the declared type
      // unchecked, so a view of another class with this id fails with ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAddFollowing;
      StateButton btnAddFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFollowing == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSingleImage;
      AppCompatImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.ivVipLogo;
      AppCompatImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.layArchitect;
      LinearLayoutCompat layArchitect = ViewBindings.findChildViewById(rootView, id);
      if (layArchitect == null) {
        break missingId;
      }

      id = R.id.layArea;
      LinearLayoutCompat layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.layBanner;
      LinearLayoutCompat layBanner = ViewBindings.findChildViewById(rootView, id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.layDesign;
      LinearLayoutCompat layDesign = ViewBindings.findChildViewById(rootView, id);
      if (layDesign == null) {
        break missingId;
      }

      id = R.id.layPhotographer;
      LinearLayoutCompat layPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (layPhotographer == null) {
        break missingId;
      }

      id = R.id.laySubject;
      LinearLayoutCompat laySubject = ViewBindings.findChildViewById(rootView, id);
      if (laySubject == null) {
        break missingId;
      }

      id = R.id.layYear;
      LinearLayoutCompat layYear = ViewBindings.findChildViewById(rootView, id);
      if (layYear == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabels;
      RecyclerView recyclerViewLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabels == null) {
        break missingId;
      }

      id = R.id.tvArchitect;
      AppCompatTextView tvArchitect = ViewBindings.findChildViewById(rootView, id);
      if (tvArchitect == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      AppCompatTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvDesignDescribe;
      AppCompatTextView tvDesignDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignDescribe == null) {
        break missingId;
      }

      id = R.id.tvPhotographer;
      AppCompatTextView tvPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotographer == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      AppCompatTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserDescribe;
      AppCompatTextView tvUserDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescribe == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException rather than the missing-view message.
      return new HeaderArticlePreviewBinding((LinearLayoutCompat) rootView, banner, btnAddFollowing,
          ivAvatar, ivSingleImage, ivVipLogo, layArchitect, layArea, layBanner, layDesign,
          layPhotographer, laySubject, layYear, recyclerViewLabels, tvArchitect, tvArea,
          tvArticleTitle, tvDesignDescribe, tvPhotographer, tvPublishTime, tvSubTitle,
          tvSubjectName, tvType, tvUserDescribe, tvUserName, tvYear, webView);
    }
    // The message names the view in package:type/entry form, e.g. "com.galvafen.camp:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when some required view was not found; nothing is returned in that case, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
