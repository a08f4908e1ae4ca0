/*
 * Holds typed references to one avatar image, one text view and two plain views inside an inflated
 * layout whose root is a ConstraintLayout. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemFollowingUserBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final View viewCheckedCircle;

  @NonNull
  public final View viewDot;

  private ItemFollowingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatTextView tvAll,
      @NonNull View viewCheckedCircle, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAll = tvAll;
    this.viewCheckedCircle = viewCheckedCircle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because inflating with attach true returns the parent, not the new root
    // that bind needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_following_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingUserBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // If tvAll is absent, the break leaves id at R.id.tvAll, and viewCheckedCircle and viewDot
      // are never looked up.
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.viewCheckedCircle;
      View viewCheckedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckedCircle == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemFollowingUserBinding((ConstraintLayout) rootView, ivAvatar, tvAll,
          viewCheckedCircle, viewDot);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
