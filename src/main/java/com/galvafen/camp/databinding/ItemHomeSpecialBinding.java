/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat, exposing a cover image, two plain
 * views and two text views. bind resolves them by id in field order and returns the holder, or
 * throws naming the first missing id. The inflate overloads create the tree and route through
 * bind.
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

public final class ItemHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * layLeft and layRight are held only as View, so callers get no narrower type without casting.
   */
  @NonNull
  public final View layLeft;

  @NonNull
  public final View layRight;

  @NonNull
  public final AppCompatTextView tvSubscribeNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHomeSpecialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivCover, @NonNull View layLeft, @NonNull View layRight,
      @NonNull AppCompatTextView tvSubscribeNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.tvSubscribeNumber = tvSubscribeNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, yielding a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the new root; a separate addView performs the
    // attach, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Plain View lookups accept any view class under the id, so only absence fails here.
      id = R.id.layLeft;
      View layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layRight;
      View layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNumber;
      AppCompatTextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayoutCompat; a different root type throws
      // ClassCastException.
      return new ItemHomeSpecialBinding((LinearLayoutCompat) rootView, ivCover, layLeft, layRight,
          tvSubscribeNumber, tvTitle);
    }
    // If tvSubscribeNumber were the only missing id, id would hold R.id.tvSubscribeNumber and the
    // thrown NullPointerException would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
