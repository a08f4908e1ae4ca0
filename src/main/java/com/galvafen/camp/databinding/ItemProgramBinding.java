/*
 * Binds the item_program row layout: a ConstraintLayout holding a cover image, a
 * CircleProgressView inside a play-progress FrameLayout, and three text views. The inflate
 * overloads create the root, and bind looks up all six children and stores them in a binding whose
 * fields never change. If any child is absent, bind throws instead of returning a partial binding,
 * naming the first id it failed to find.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.galvafen.camp.widget.view.CircleProgressView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemProgramBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's own CircleProgressView type. bind assigns the looked-up view to this type directly,
   * so the view at this id must be an instance of it.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final FrameLayout layPlayProgress;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind passes the six children in this exact order, so field, parameter and argument
   * lists change together.
   */
  private ItemProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull RadiusImageView ivCover,
      @NonNull FrameLayout layPlayProgress, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.ivCover = ivCover;
    this.layPlayProgress = layPlayProgress;
    this.tvCommentNum = tvCommentNum;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is done below via addView when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go circleProgressView, ivCover, layPlayProgress, tvCommentNum, tvDuration,
      // tvTitle, ending at the first miss. For example, if layPlayProgress is absent, id stays at
      // R.id.layPlayProgress and the three text views are not searched.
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

      id = R.id.layPlayProgress;
      FrameLayout layPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (layPlayProgress == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root cast throws ClassCastException for any top
      // element other than ConstraintLayout.
      return new ItemProgramBinding((ConstraintLayout) rootView, circleProgressView, ivCover,
          layPlayProgress, tvCommentNum, tvDuration, tvTitle);
    }
    // Turns the id left by the failed lookup into a package:type/entry name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
