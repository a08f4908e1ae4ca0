/*
 * Wraps the views of one inflated header layout so callers reach each child through a typed final
 * field instead of repeated lookups. Callers first use inflate, which creates the view tree from
 * R.layout.header_article_details and hands it to bind, or call bind directly on a tree they
 * already hold. bind looks up 36 children by id in a fixed order, then passes them with the root
 * to the private constructor. If any child is absent, no binding is built and an exception names
 * the first missing id. Once built, the binding holds only references to views in that one tree
 * and never changes them.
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
 * Implements ViewBinding, so getRoot returns the top of the tree. The only way to get an instance
 * is through inflate or bind, because the constructor is private.
 */
public final class HeaderArticleDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * LinearLayoutCompat, so bind needs a root of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field refers to a view inside rootView's tree, not a copy. Changes made through a
   * field show on screen wherever that tree is attached.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final StateButton btnAddFollowing;

  @NonNull
  public final RadiusImageView ivAdvertisement;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSingleImage;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  /**
   * The nine lay fields are LinearLayoutCompat containers inside the tree. Each is found by its
   * own id and is separate from rootView, which has the same type.
   */
  @NonNull
  public final LinearLayoutCompat layArchitect;

  @NonNull
  public final LinearLayoutCompat layArea;

  @NonNull
  public final LinearLayoutCompat layBanner;

  @NonNull
  public final LinearLayoutCompat layCommentAction;

  @NonNull
  public final LinearLayoutCompat layDesign;

  @NonNull
  public final LinearLayoutCompat layHotComment;

  @NonNull
  public final LinearLayoutCompat layPhotographer;

  @NonNull
  public final LinearLayoutCompat laySubject;

  @NonNull
  public final LinearLayoutCompat layYear;

  /**
   * Typed only as View, so bind accepts any view class under R.id.line1 and R.id.line2 without a
   * cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * These RecyclerView fields come back with no adapter or layout manager set here. Callers must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewHotComment;

  @NonNull
  public final RecyclerView recyclerViewLabels;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * The fifteen tv fields are all found by bind, so callers can set text on them without null
   * checks.
   */
  @NonNull
  public final AppCompatTextView tvArchitect;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvDesignDescribe;

  @NonNull
  public final AppCompatTextView tvExpStatus;

  @NonNull
  public final AppCompatTextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvPhotographer;

  @NonNull
  public final AppCompatTextView tvPublishTime;

  @NonNull
  public final AppCompatTextView tvRecommend;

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

  /**
   * Last in bind's lookup order. bind reaches it only after all 35 earlier children were found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes the root followed by the 36 children, in the same order as the field declarations and as
   * bind's lookups. A reordered argument of the same type would still compile but would point a
   * field at the wrong view.
   */
  private HeaderArticleDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull StateButton btnAddFollowing, @NonNull RadiusImageView ivAdvertisement,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivSingleImage,
      @NonNull AppCompatImageView ivVipLogo, @NonNull LinearLayoutCompat layArchitect,
      @NonNull LinearLayoutCompat layArea, @NonNull LinearLayoutCompat layBanner,
      @NonNull LinearLayoutCompat layCommentAction, @NonNull LinearLayoutCompat layDesign,
      @NonNull LinearLayoutCompat layHotComment, @NonNull LinearLayoutCompat layPhotographer,
      @NonNull LinearLayoutCompat laySubject, @NonNull LinearLayoutCompat layYear,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView recyclerViewHotComment,
      @NonNull RecyclerView recyclerViewLabels, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull AppCompatTextView tvArchitect, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvArticleTitle, @NonNull AppCompatTextView tvDesignDescribe,
      @NonNull AppCompatTextView tvExpStatus, @NonNull AppCompatTextView tvNewComment,
      @NonNull AppCompatTextView tvPhotographer, @NonNull AppCompatTextView tvPublishTime,
      @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvSubjectName, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvUserDescribe, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvYear, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddFollowing = btnAddFollowing;
    this.ivAdvertisement = ivAdvertisement;
    this.ivAvatar = ivAvatar;
    this.ivSingleImage = ivSingleImage;
    this.ivVipLogo = ivVipLogo;
    this.layArchitect = layArchitect;
    this.layArea = layArea;
    this.layBanner = layBanner;
    this.layCommentAction = layCommentAction;
    this.layDesign = layDesign;
    this.layHotComment = layHotComment;
    this.layPhotographer = layPhotographer;
    this.laySubject = laySubject;
    this.layYear = layYear;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerViewHotComment = recyclerViewHotComment;
    this.recyclerViewLabels = recyclerViewLabels;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.tvArchitect = tvArchitect;
    this.tvArea = tvArea;
    this.tvArticleTitle = tvArticleTitle;
    this.tvDesignDescribe = tvDesignDescribe;
    this.tvExpStatus = tvExpStatus;
    this.tvNewComment = tvNewComment;
    this.tvPhotographer = tvPhotographer;
    this.tvPublishTime = tvPublishTime;
    this.tvRecommend = tvRecommend;
    this.tvSubTitle = tvSubTitle;
    this.tvSubjectName = tvSubjectName;
    this.tvType = tvType;
    this.tvUserDescribe = tvUserDescribe;
    this.tvUserName = tvUserName;
    this.tvYear = tvYear;
    this.webView = webView;
  }

  /**
   * Returns the root in its narrower LinearLayoutCompat type, which the ViewBinding return type
   * allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * For trees that will be placed later or used on their own.
   */
  @NonNull
  public static HeaderArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root. Any layout_
    // attributes on the layout's root element are then dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. With a parent and attachToParent false, the parent only shapes the root's layout
   * params and does not get the view.
   */
  @NonNull
  public static HeaderArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than parent.
    // bind needs that root, since it casts it to LinearLayoutCompat and searches beneath it.
    View root = inflater.inflate(R.layout.header_article_details, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root pointing at the header itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so the lookups see the same tree the parent now shows.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like this layout, including one inflated elsewhere. A missing
   * child throws NullPointerException. A child whose type differs from its local variable throws
   * ClassCastException at that assignment. A root that is not a LinearLayoutCompat fails at the
   * cast in the constructor call.
   */
  @NonNull
  public static HeaderArticleDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, so the error below can name it.
    int id;
    // A labelled block used for early exit. Each break jumps past the return to the error code
    // below, with id left on the view that was not found.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it holds the id that
      // just failed.
      id = R.id.banner;
      // findChildViewById searches rootView's descendants. Its generic return type is matched to
      // the variable here, so the type check happens at this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order and stop at the first gap. For example, if ivAvatar and
      // tvYear are both absent, the fourth check breaks with id set to R.id.ivAvatar. The tvYear
      // lookup never runs, and the error names only ivAvatar.
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAddFollowing;
      StateButton btnAddFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFollowing == null) {
        break missingId;
      }

      id = R.id.ivAdvertisement;
      RadiusImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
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

      id = R.id.layCommentAction;
      LinearLayoutCompat layCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (layCommentAction == null) {
        break missingId;
      }

      id = R.id.layDesign;
      LinearLayoutCompat layDesign = ViewBindings.findChildViewById(rootView, id);
      if (layDesign == null) {
        break missingId;
      }

      id = R.id.layHotComment;
      LinearLayoutCompat layHotComment = ViewBindings.findChildViewById(rootView, id);
      if (layHotComment == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewHotComment;
      RecyclerView recyclerViewHotComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabels;
      RecyclerView recyclerViewLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabels == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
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

      id = R.id.tvExpStatus;
      AppCompatTextView tvExpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpStatus == null) {
        break missingId;
      }

      id = R.id.tvNewComment;
      AppCompatTextView tvNewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNewComment == null) {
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

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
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

      // Reached only when all 36 lookups returned non-null, so every @NonNull field of the new
      // binding holds a view.
      return new HeaderArticleDetailsBinding((LinearLayoutCompat) rootView, banner, btnAddFollowing,
          ivAdvertisement, ivAvatar, ivSingleImage, ivVipLogo, layArchitect, layArea, layBanner,
          layCommentAction, layDesign, layHotComment, layPhotographer, laySubject, layYear, line1,
          line2, recyclerViewHotComment, recyclerViewLabels, recyclerViewRecommend, tvArchitect,
          tvArea, tvArticleTitle, tvDesignDescribe, tvExpStatus, tvNewComment, tvPhotographer,
          tvPublishTime, tvRecommend, tvSubTitle, tvSubjectName, tvType, tvUserDescribe, tvUserName,
          tvYear, webView);
    }
    // Turns the integer id into its full resource name, in package:type/entry form. For a missing
    // tvYear, the text ends in id/tvYear, which is easier to match against the layout than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Chosen to match the @NonNull contract on the fields. Nothing after this line runs, so no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
