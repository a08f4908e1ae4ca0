/*
 * Binds the item_article_history_100 layout, which holds one AppCompatImageView, three
 * RadiusImageViews, four LinearLayoutCompats and three AppCompatTextViews. inflate inflates the
 * layout detached, adds it to the parent if asked, and passes the root to bind. bind looks up all
 * eleven children in a fixed sequence. Only a complete set yields a binding, and the first ID that
 * cannot be found is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemArticleHistory100Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * ivCover1 to ivCover3 and layUnable1 to layUnable3 are separate fields, each resolved from its
   * own ID. Every one of them must exist in the layout, or bind throws.
   */
  @NonNull
  public final RadiusImageView ivCover1;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCover3;

  @NonNull
  public final LinearLayoutCompat layImages;

  @NonNull
  public final LinearLayoutCompat layUnable1;

  @NonNull
  public final LinearLayoutCompat layUnable2;

  @NonNull
  public final LinearLayoutCompat layUnable3;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticleHistory100Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RadiusImageView ivCover1,
      @NonNull RadiusImageView ivCover2, @NonNull RadiusImageView ivCover3,
      @NonNull LinearLayoutCompat layImages, @NonNull LinearLayoutCompat layUnable1,
      @NonNull LinearLayoutCompat layUnable2, @NonNull LinearLayoutCompat layUnable3,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.layImages = layImages;
    this.layUnable1 = layUnable1;
    this.layUnable2 = layUnable2;
    this.layUnable3 = layUnable3;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHistory100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHistory100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, so any layout params come from parent. It is then added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_history_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHistory100Binding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it identifies which child was absent.
    int id;
    // Lookups stop at the first failure. The eleven IDs are checked in order, so a missing
    // layUnable2 means layUnable3, tvAuthorName, tvTime and tvTitle are never searched.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover1;
      // findChildViewById returns null instead of throwing when the ID is absent. A view of
      // another type under this ID throws ClassCastException at the assignment.
      RadiusImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.ivCover2;
      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.ivCover3;
      RadiusImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      id = R.id.layImages;
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.layUnable1;
      LinearLayoutCompat layUnable1 = ViewBindings.findChildViewById(rootView, id);
      if (layUnable1 == null) {
        break missingId;
      }

      id = R.id.layUnable2;
      LinearLayoutCompat layUnable2 = ViewBindings.findChildViewById(rootView, id);
      if (layUnable2 == null) {
        break missingId;
      }

      id = R.id.layUnable3;
      LinearLayoutCompat layUnable3 = ViewBindings.findChildViewById(rootView, id);
      if (layUnable3 == null) {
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

      // The root is cast to LinearLayoutCompat only here, after every child was found.
      return new ItemArticleHistory100Binding((LinearLayoutCompat) rootView, ivAvatar, ivCover1,
          ivCover2, ivCover3, layImages, layUnable1, layUnable2, layUnable3, tvAuthorName, tvTime,
          tvTitle);
    }
    // The message is built from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
