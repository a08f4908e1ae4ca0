/*
 * Binds the item_article_history_1 layout, whose root is a ConstraintLayout, to six typed child
 * fields. These are an AppCompatImageView, a RadiusImageView, a LinearLayoutCompat and three
 * AppCompatTextViews. inflate creates the root detached, attaches it when asked, and hands it to
 * bind. bind resolves each child ID in order and builds the holder only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemArticleHistory1Binding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layUnable;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticleHistory1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RadiusImageView ivCover,
      @NonNull LinearLayoutCompat layUnable, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layUnable = layUnable;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHistory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHistory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only shapes the layout params. Adding the
    // root is done by hand below.
    View root = inflater.inflate(R.layout.item_article_history_1, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHistory1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw below reports the one that failed.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // The generic result is assigned to RadiusImageView. A view of another type under this ID
      // throws ClassCastException here, not a missing-view error.
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layUnable;
      LinearLayoutCompat layUnable = ViewBindings.findChildViewById(rootView, id);
      if (layUnable == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after all lookups. Any other root type
      // throws ClassCastException at this point.
      return new ItemArticleHistory1Binding((ConstraintLayout) rootView, ivAvatar, ivCover, layUnable,
          tvAuthorName, tvTime, tvTitle);
    }
    // Reached only through a break, so id names the missing child, for example R.id.layUnable when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
