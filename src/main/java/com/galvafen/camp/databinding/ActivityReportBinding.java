/*
 * Binds the activity_report layout to ten views: nine are found by id, and layContent is the
 * layout root itself. inflate parses the layout and hands the root to bind. bind checks the
 * looked-up ids in field order and throws naming the first one absent. Because layContent and
 * getRoot return the same object, changes made through either reach the same view.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etIssue;

  @NonNull
  public final FrameLayout frameAddMedia;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * The same object as rootView, not a separate descendant, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final LinearLayoutCompat layReportReason;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvReportReason;

  @NonNull
  public final AppCompatTextView tvReportType;

  /**
   * Private, so every instance comes from bind with the nine looked-up children verified as
   * non-null.
   */
  private ActivityReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etIssue,
      @NonNull FrameLayout frameAddMedia, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayoutCompat layContent, @NonNull LinearLayoutCompat layReportReason,
      @NonNull AppCompatTextView tvArticleTitle, @NonNull AppCompatTextView tvLength,
      @NonNull AppCompatTextView tvReportReason, @NonNull AppCompatTextView tvReportType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIssue = etIssue;
    this.frameAddMedia = frameAddMedia;
    this.ivAvatar = ivAvatar;
    this.layContent = layContent;
    this.layReportReason = layReportReason;
    this.tvArticleTitle = tvArticleTitle;
    this.tvLength = tvLength;
    this.tvReportReason = tvReportReason;
    this.tvReportType = tvReportType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so a layout missing both btnSubmit and etIssue reports
      // only btnSubmit.
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This takes the root directly with no lookup and no null check. id keeps the ivAvatar
      // value, but it is overwritten by the next lookup before any break can read it.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

      id = R.id.layReportReason;
      LinearLayoutCompat layReportReason = ViewBindings.findChildViewById(rootView, id);
      if (layReportReason == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      AppCompatTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvLength;
      AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvReportReason;
      AppCompatTextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as layContent. Both are cast unchecked, so a root
      // that is not a LinearLayoutCompat throws ClassCastException.
      return new ActivityReportBinding((LinearLayoutCompat) rootView, btnSubmit, etIssue,
          frameAddMedia, ivAvatar, layContent, layReportReason, tvArticleTitle, tvLength,
          tvReportReason, tvReportType);
    }
    // Only the nine id lookups can break here, so the message never names layContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
