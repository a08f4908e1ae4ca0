/*
 * Wraps the view inflated from R.layout.view_empty_default, giving typed access to its loading
 * indicator, its empty, error and loading panels, and their image and text views. inflate builds
 * the tree and passes its root to bind. bind resolves the eight children by id in a fixed order
 * and throws on the first absent one, naming it. All references are final and set once, so the
 * binding must be rebuilt if the tree is inflated again.
 */
package com.obrinia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ViewEmptyDefaultBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the given root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup for R.id.avLoading is assigned straight to this type, so the layout must declare
   * that view as an AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat layEmpty;

  @NonNull
  public final LinearLayoutCompat layError;

  @NonNull
  public final LinearLayoutCompat layLoadPanel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLoadingTxt;

  /**
   * Private, and bind is its only caller, passing views it has already checked for null.
   */
  private ViewEmptyDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull AppCompatImageView ivEmpty,
      @NonNull LinearLayoutCompat layEmpty, @NonNull LinearLayoutCompat layError,
      @NonNull LinearLayoutCompat layLoadPanel, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvLoadingTxt) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivEmpty = ivEmpty;
    this.layEmpty = layEmpty;
    this.layError = layError;
    this.layLoadPanel = layLoadPanel;
    this.tvDescribe = tvDescribe;
    this.tvError = tvError;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound. The
    // parent is attached only afterwards, when attachToParent is true, and it must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so the message below names
    // the view that failed.
    int id;
    missingId: {
      id = R.id.avLoading;
      AVLoadingIndicatorView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayoutCompat layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layError;
      LinearLayoutCompat layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.layLoadPanel;
      LinearLayoutCompat layLoadPanel = ViewBindings.findChildViewById(rootView, id);
      if (layLoadPanel == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoadingTxt;
      AppCompatTextView tvLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewEmptyDefaultBinding((FrameLayout) rootView, avLoading, ivEmpty, layEmpty,
          layError, layLoadPanel, tvDescribe, tvError, tvLoadingTxt);
    }
    // getResourceName turns the numeric id into its qualified name, so when tvError is absent the
    // message ends in its id/tvError name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
