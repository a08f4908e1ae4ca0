/*
 * Binds the view_mini_program layout, a CardView holding a cover image, play, pause and more
 * icons, a circular progress view, a more-options container and three text views. Both inflate
 * overloads end in bind. bind resolves nine children by id in a fixed order and stops at the first
 * one not found, throwing with its resource name. The parent field is not looked up: it is the
 * root CardView itself, so parent and getRoot() are the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.galvafen.camp.widget.view.CircleProgressView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ViewMiniProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat layMore;

  /**
   * Same object as rootView. It shares its name with the parent argument of inflate, which is the
   * container, not this card.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvExist;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  private ViewMiniProgramBinding(@NonNull CardView rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull RadiusImageView ivCover,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPause,
      @NonNull AppCompatImageView ivPlay, @NonNull LinearLayoutCompat layMore,
      @NonNull CardView parent, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvExist, @NonNull AppCompatTextView tvViewDetails) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.layMore = layMore;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvExist = tvExist;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, not the field. It supplies layout params and is added
    // to only when attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.view_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing id in place. For example, if
    // ivPlay is absent, then circleProgressView, ivCover, ivMore and ivPause have been found, id
    // equals R.id.ivPlay, and layMore and the text views are never searched.
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayoutCompat layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById searches only
      // below the root. It sits between the lookups but never breaks out of the block.
      CardView parent = (CardView) rootView;

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExist;
      AppCompatTextView tvExist = ViewBindings.findChildViewById(rootView, id);
      if (tvExist == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbouring views share
      // a type, so swapping two AppCompatImageViews or two text views would still compile but bind
      // the wrong views.
      return new ViewMiniProgramBinding((CardView) rootView, circleProgressView, ivCover, ivMore,
          ivPause, ivPlay, layMore, parent, tvCancel, tvExist, tvViewDetails);
    }
    // getResourceName yields the package:type/name form, so the message names the view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
