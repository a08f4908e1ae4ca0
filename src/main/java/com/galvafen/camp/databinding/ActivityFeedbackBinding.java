/*
 * Holds typed references to the feedback form layout under a LinearLayoutCompat root: a submit
 * button, two text inputs, a media frame, a recycler view and three text views. Both inflate
 * methods end in bind, which looks up each child by id in a fixed order. bind stops at the first
 * view it cannot find and throws a NullPointerException with that view's resource name; otherwise
 * it passes every view to the private constructor. layContent is not looked up: it is the root
 * itself, so it and rootView are the same object.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContactWay;

  @NonNull
  public final AppCompatEditText etIssue;

  @NonNull
  public final FrameLayout frameAddMedia;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPin;

  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etContactWay,
      @NonNull AppCompatEditText etIssue, @NonNull FrameLayout frameAddMedia,
      @NonNull LinearLayoutCompat layContent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvLength, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPin) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactWay = etContactWay;
    this.etIssue = etIssue;
    this.frameAddMedia = frameAddMedia;
    this.layContent = layContent;
    this.recyclerView = recyclerView;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, so bind
    // receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if both etIssue and tvPin are absent, only etIssue
      // is reported.
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactWay;
      AppCompatEditText etContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.etIssue;
      AppCompatEditText etIssue = ViewBindings.findChildViewById(rootView, id);
      if (etIssue == null) {
        break missingId;
      }

      id = R.id.frameAddMedia;
      FrameLayout frameAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (frameAddMedia == null) {
        break missingId;
      }

      // No id is tried here, so id keeps the value of R.id.frameAddMedia; a root that is not a
      // LinearLayoutCompat throws ClassCastException at this cast.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLength;
      AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPin;
      AppCompatTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeed; the root is cast a second time for the
      // rootView field.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, btnSubmit, etContactWay,
          etIssue, frameAddMedia, layContent, recyclerView, tvLength, tvName, tvPin);
    }
    // Turns the failed id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
