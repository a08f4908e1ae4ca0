/*
 * Maps the dialog_select_creation_type layout onto eight typed fields beneath a LinearLayoutCompat
 * root: two Guideline views, a RadiusImageView ivAvatar, two ConstraintLayout sections layArticle
 * and layVideo, and three text views. inflate builds the tree and calls bind, which fetches each
 * child by id in declaration order. The first missing id aborts with a NullPointerException naming
 * it; otherwise the private constructor stores all eight references.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogSelectCreationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  /**
   * Like the other fields, ivAvatar is final and assigned once in the constructor, so if the view
   * in the hierarchy is later replaced, this reference still points at the old one.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layArticle;

  @NonNull
  public final ConstraintLayout layVideo;

  @NonNull
  public final AppCompatTextView tvActivity;

  @NonNull
  public final AppCompatTextView tvActivitySub;

  @NonNull
  public final AppCompatTextView tvDraft;

  private DialogSelectCreationTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine2,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layArticle,
      @NonNull ConstraintLayout layVideo, @NonNull AppCompatTextView tvActivity,
      @NonNull AppCompatTextView tvActivitySub, @NonNull AppCompatTextView tvDraft) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.ivAvatar = ivAvatar;
    this.layArticle = layArticle;
    this.layVideo = layVideo;
    this.tvActivity = tvActivity;
    this.tvActivitySub = tvActivitySub;
    this.tvDraft = tvDraft;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCreationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCreationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // separately, and attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_select_creation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCreationTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // With eight lookups, a layout missing several children reports only the earliest in this
    // order; for example, if both layVideo and tvDraft are absent, the message names layVideo, and
    // tvDraft shows up only once layVideo is restored.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layArticle;
      ConstraintLayout layArticle = ViewBindings.findChildViewById(rootView, id);
      if (layArticle == null) {
        break missingId;
      }

      id = R.id.layVideo;
      ConstraintLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      AppCompatTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvActivitySub;
      AppCompatTextView tvActivitySub = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySub == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      AppCompatTextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose outermost element is not a
      // LinearLayoutCompat fails here with a ClassCastException, after all eight children were
      // found.
      return new DialogSelectCreationTypeBinding((LinearLayoutCompat) rootView, guideLine,
          guideLine2, ivAvatar, layArticle, layVideo, tvActivity, tvActivitySub, tvDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
