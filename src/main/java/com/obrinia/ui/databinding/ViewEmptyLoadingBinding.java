/*
 * Binds the layout R.layout.view_empty_loading to typed fields for its loading indicator, its
 * empty and loading panels, their container and a description text. Both inflate overloads end in
 * bind, which looks up six children by id and uses the root itself as layParent. The first id it
 * cannot find stops binding with an exception that names it.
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

public final class ViewEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final LinearLayoutCompat layEmpty;

  @NonNull
  public final LinearLayoutCompat layLoading;

  /**
   * The same object as rootView. bind assigns it from the root directly rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout layParent;

  @NonNull
  public final AppCompatTextView tvDescribe;

  private ViewEmptyLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull AppCompatImageView ivEmpty,
      @NonNull FrameLayout layContainer, @NonNull LinearLayoutCompat layEmpty,
      @NonNull LinearLayoutCompat layLoading, @NonNull FrameLayout layParent,
      @NonNull AppCompatTextView tvDescribe) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivEmpty = ivEmpty;
    this.layContainer = layContainer;
    this.layEmpty = layEmpty;
    this.layLoading = layLoading;
    this.layParent = layParent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is what bind receives. A true
    // attachToParent then adds that root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.view_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLoadingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it holds the id that was not
    // found.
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

      id = R.id.layContainer;
      FrameLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayoutCompat layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layLoading;
      LinearLayoutCompat layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout layParent = (FrameLayout) rootView;

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // layParent and the first argument are the same FrameLayout instance, so getRoot() and
      // layParent return the same view.
      return new ViewEmptyLoadingBinding((FrameLayout) rootView, avLoading, ivEmpty, layContainer,
          layEmpty, layLoading, layParent, tvDescribe);
    }
    // Example: if R.id.layLoading is not found, id still holds it from the last assignment, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
