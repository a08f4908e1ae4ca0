/*
 * Holds typed references to the nine views of the activity_publish_moment layout, all under a
 * LinearLayoutCompat root; among them are a StateButton, an AppCompatEditText, a FrameLayout and
 * two image views. inflate builds the tree and hands it to bind, which can also be called on its
 * own. bind resolves each id in field order and throws on the first absent one instead of
 * returning a partial binding. The binding keeps no state beyond these final references.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityPublishMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout frameAddMedia;

  /**
   * ivAnonymousNo and ivAnonymousYes are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final AppCompatImageView ivAnonymousNo;

  @NonNull
  public final AppCompatImageView ivAnonymousYes;

  @NonNull
  public final LinearLayoutCompat layAnonymity;

  @NonNull
  public final LinearLayoutCompat laySubject;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivityPublishMomentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etContent,
      @NonNull FrameLayout frameAddMedia, @NonNull AppCompatImageView ivAnonymousNo,
      @NonNull AppCompatImageView ivAnonymousYes, @NonNull LinearLayoutCompat layAnonymity,
      @NonNull LinearLayoutCompat laySubject, @NonNull AppCompatTextView tvLength,
      @NonNull AppCompatTextView tvSubjectName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.frameAddMedia = frameAddMedia;
    this.ivAnonymousNo = ivAnonymousNo;
    this.ivAnonymousYes = ivAnonymousYes;
    this.layAnonymity = layAnonymity;
    this.laySubject = laySubject;
    this.tvLength = tvLength;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The same object bind received, narrowed to LinearLayoutCompat by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a detached tree for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is left to the addView below, so that bind gets the layout root; the parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_publish_moment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMomentBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block, and the return inside it is the only exit on
    // success.
    missingId: {
      id = R.id.btnSubmit;
      // Returns null when no view under rootView has this id, which sends control to the error
      // path.
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.frameAddMedia;
      FrameLayout frameAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (frameAddMedia == null) {
        break missingId;
      }

      id = R.id.ivAnonymousNo;
      AppCompatImageView ivAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousNo == null) {
        break missingId;
      }

      id = R.id.ivAnonymousYes;
      AppCompatImageView ivAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousYes == null) {
        break missingId;
      }

      id = R.id.layAnonymity;
      LinearLayoutCompat layAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (layAnonymity == null) {
        break missingId;
      }

      id = R.id.laySubject;
      LinearLayoutCompat laySubject = ViewBindings.findChildViewById(rootView, id);
      if (laySubject == null) {
        break missingId;
      }

      id = R.id.tvLength;
      AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // All nine lookups succeeded; this cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ActivityPublishMomentBinding((LinearLayoutCompat) rootView, btnSubmit, etContent,
          frameAddMedia, ivAnonymousNo, ivAnonymousYes, layAnonymity, laySubject, tvLength,
          tvSubjectName);
    }
    // Example: a tree missing only tvSubjectName passes eight checks and breaks at the last one,
    // so id equals R.id.tvSubjectName and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
