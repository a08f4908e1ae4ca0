/*
 * Gives typed access to the views of the header_moment_details layout, so callers can use them
 * without doing their own lookups. Either inflate overload builds the view tree from that layout,
 * optionally adds it to a parent, and then passes the root to bind. bind finds each of the
 * eighteen required child views by id, casts the root to LinearLayoutCompat and hands everything
 * to the private constructor. An instance exists only once every lookup has succeeded, so none of
 * its public fields is null. A layout that lacks any of those ids fails with an exception that
 * names the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

/**
 * Use the {@link #inflate} static method to create new instances.
 */
public final class HeaderMomentDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which callers use to put this tree on screen or
   * into a container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final StateButton btnAddFollowing;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSingleImage;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  @NonNull
  public final LinearLayoutCompat layBanner;

  @NonNull
  public final LinearLayoutCompat layCommentAction;

  @NonNull
  public final LinearLayoutCompat layHotComment;

  @NonNull
  public final LinearLayoutCompat layTopic;

  @NonNull
  public final RecyclerView recyclerViewHotComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvExpStatus;

  @NonNull
  public final AppCompatTextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserDescribe;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so the constructor stores
   * the references as given with no checks of its own.
   */
  private HeaderMomentDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull StateButton btnAddFollowing, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSingleImage,
      @NonNull AppCompatImageView ivVipLogo, @NonNull LinearLayoutCompat layBanner,
      @NonNull LinearLayoutCompat layCommentAction, @NonNull LinearLayoutCompat layHotComment,
      @NonNull LinearLayoutCompat layTopic, @NonNull RecyclerView recyclerViewHotComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvExpStatus,
      @NonNull AppCompatTextView tvNewComment, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserDescribe,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddFollowing = btnAddFollowing;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivSingleImage = ivSingleImage;
    this.ivVipLogo = ivVipLogo;
    this.layBanner = layBanner;
    this.layCommentAction = layCommentAction;
    this.layHotComment = layHotComment;
    this.layTopic = layTopic;
    this.recyclerViewHotComment = recyclerViewHotComment;
    this.tvContent = tvContent;
    this.tvExpStatus = tvExpStatus;
    this.tvNewComment = tvNewComment;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUserDescribe = tvUserDescribe;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers that
   * need the layout's own type get it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. Without a parent, LayoutInflater does not turn the
   * root's layout_ attributes into layout parameters.
   */
  @NonNull
  public static HeaderMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, and bind needs that root. When parent is given, it is still used to build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.header_moment_details, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // root is appended as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMomentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, and any failure breaks out of this labeled
    // block, so the code after it knows which view was missing. Lookups run in field order. If
    // banner and btnAddFollowing are found but ivAvatar is not, id still holds R.id.ivAvatar at
    // the break, and only that name appears in the message.
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the local variable. A view that has this id but is of
      // another class therefore causes a ClassCastException at this assignment rather than a null.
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

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.layHotComment;
      LinearLayoutCompat layHotComment = ViewBindings.findChildViewById(rootView, id);
      if (layHotComment == null) {
        break missingId;
      }

      id = R.id.layTopic;
      LinearLayoutCompat layTopic = ViewBindings.findChildViewById(rootView, id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.recyclerViewHotComment;
      RecyclerView recyclerViewHotComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayoutCompat and throws ClassCastException if it is not.
      return new HeaderMomentDetailsBinding((LinearLayoutCompat) rootView, banner, btnAddFollowing,
          ivAvatar, ivIcon, ivSingleImage, ivVipLogo, layBanner, layCommentAction, layHotComment,
          layTopic, recyclerViewHotComment, tvContent, tvExpStatus, tvNewComment, tvTag, tvTime,
          tvUserDescribe, tvUserName);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view; for the tvTag case it ends in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
