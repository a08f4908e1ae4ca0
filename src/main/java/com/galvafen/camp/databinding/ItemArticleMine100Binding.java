/*
 * Gives typed access to the eleven required child views of the item_article_mine_100 layout, under
 * a LinearLayoutCompat root. They are an avatar, three cover images, a more image, an images
 * container, a warning container and four text views. Inflation through either inflate overload
 * and direct binding both end in bind. bind resolves the children in field order, stops at the
 * first missing one and throws with its resource name. Otherwise it returns a holder whose final
 * fields always point into the bound tree.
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

public final class ItemArticleMine100Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivCover1;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCover3;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat layImages;

  @NonNull
  public final LinearLayoutCompat layWarning;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarning;

  private ItemArticleMine100Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RadiusImageView ivCover1,
      @NonNull RadiusImageView ivCover2, @NonNull RadiusImageView ivCover3,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat layImages,
      @NonNull LinearLayoutCompat layWarning, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivMore = ivMore;
    this.layImages = layImages;
    this.layWarning = layWarning;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMine100Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMine100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the root get layout params that fit
    // parent without being added yet.
    View root = inflater.inflate(R.layout.item_article_mine_100, parent, false);
    if (attachToParent) {
      // Done after inflation, so the view that bind receives is the inflated root in both cases. A
      // true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMine100Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eleven sequential lookups; the first null breaks out with id set to that view's id. Later
    // views are then not looked up at all.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // All three covers are required. A layout with only ivCover1 and ivCover2 fails here at
      // ivCover3, even though earlier lookups succeeded.
      id = R.id.ivCover1;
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

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // layImages is looked up separately from the covers, so it must exist as its own id even if
      // it holds them.
      id = R.id.layImages;
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.layWarning;
      LinearLayoutCompat layWarning = ViewBindings.findChildViewById(rootView, id);
      if (layWarning == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Only reached when all eleven views were found. The cast demands a LinearLayoutCompat root
      // and throws ClassCastException for any other type.
      return new ItemArticleMine100Binding((LinearLayoutCompat) rootView, ivAvatar, ivCover1,
          ivCover2, ivCover3, ivMore, layImages, layWarning, tvStatus, tvTime, tvTitle, tvWarning);
    }
    // Example: if everything up to layWarning resolves but tvStatus does not, id is R.id.tvStatus
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
