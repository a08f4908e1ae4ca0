/*
 * Binds the item_article_100 layout, an article row with three cover images in a layImages
 * container plus author, time and title texts under a LinearLayoutCompat root. Callers either
 * inflate it or pass an existing root to bind. bind resolves seven children one after another and
 * creates the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first absent id. Every public field is final and set once, so a binding always refers to the
 * same views.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemArticle100Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivCover1;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCover3;

  /**
   * This is a LinearLayoutCompat found by id inside the root; it shares rootView's type but is a
   * separate view.
   */
  @NonNull
  public final LinearLayoutCompat layImages;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references only; no view is created or changed here.
   */
  private ItemArticle100Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivCover1, @NonNull RadiusImageView ivCover2,
      @NonNull RadiusImageView ivCover3, @NonNull LinearLayoutCompat layImages,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.layImages = layImages;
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
  public static ItemArticle100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params during inflation; addView below is the only
    // place the root is attached.
    View root = inflater.inflate(R.layout.item_article_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle100Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ivCover1, ivCover2, ivCover3, layImages, then the three text
      // views, so that order decides which id a layout missing several views reports.
      RadiusImageView ivCover1 = ViewBindings.findChildViewById(rootView, R.id.ivCover1);
      if (ivCover1 == null) {
        id = R.id.ivCover1;
        break missingId;
      }

      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, R.id.ivCover2);
      if (ivCover2 == null) {
        id = R.id.ivCover2;
        break missingId;
      }

      RadiusImageView ivCover3 = ViewBindings.findChildViewById(rootView, R.id.ivCover3);
      if (ivCover3 == null) {
        id = R.id.ivCover3;
        break missingId;
      }

      // layImages is found by id like the others instead of being taken from the root, so it must
      // be a descendant carrying this id.
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, R.id.layImages);
      if (layImages == null) {
        id = R.id.layImages;
        break missingId;
      }

      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tvAuthorName);
      if (tvAuthorName == null) {
        id = R.id.tvAuthorName;
        break missingId;
      }

      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type raises a
      // ClassCastException here after all seven lookups have passed.
      return new ItemArticle100Binding((LinearLayoutCompat) rootView, ivCover1, ivCover2, ivCover3,
          layImages, tvAuthorName, tvTime, tvTitle);
    }
    // getResourceName turns the recorded id into a readable name such as package:id/ivCover2 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
