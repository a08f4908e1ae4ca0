/*
 * Binds the views of the QR layout to typed fields, so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind. Both paths end in bind, which looks up ten required child views
 * in a fixed order and builds an immutable holder. If any of them is absent, bind throws with that
 * view's resource name instead of returning a partial binding.
 */
package com.obrinia.qr.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.qr.R;
import com.obrinia.qr.view.ViewfinderView;
import com.obrinia.ui.element.ElementView;

/**
 * A view binding class for the layout {@code R.layout.activity_qr}.
 */
public final class ActivityQrBinding implements ViewBinding {

  /**
   * Exposed only through getRoot. It holds the same view bind received, which must be a
   * FrameLayout because bind casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final FrameLayout layImageScan;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final ConstraintLayout layWork;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final View status;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ViewfinderView viewfinderContent;

  /**
   * Private, so only bind creates instances, and every field then holds a non-null view found
   * under the same root.
   */
  private ActivityQrBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull AppCompatImageView ivAlbum,
      @NonNull AppCompatImageView ivAvatar, @NonNull FrameLayout layImageScan,
      @NonNull ElementView layReturn, @NonNull ConstraintLayout layWork,
      @NonNull SurfaceView scannerView, @NonNull View status, @NonNull AppCompatTextView tvName,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivAlbum = ivAlbum;
    this.ivAvatar = ivAvatar;
    this.layImageScan = layImageScan;
    this.layReturn = layReturn;
    this.layWork = layWork;
    this.scannerView = scannerView;
    this.status = status;
    this.tvName = tvName;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Passing the parent still lets the root's layout parameters be
    // built for it.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, skipping the
    // return. Only passing all ten checks builds a binding.
    missingId: {
      // The id is set before each lookup, so after a break it still names the view that failed.
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layImageScan;
      FrameLayout layImageScan = ViewBindings.findChildViewById(rootView, id);
      if (layImageScan == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.layWork;
      ConstraintLayout layWork = ViewBindings.findChildViewById(rootView, id);
      if (layWork == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // This cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityQrBinding((FrameLayout) rootView, actionLayout, ivAlbum, ivAvatar,
          layImageScan, layReturn, layWork, scannerView, status, tvName, viewfinderContent);
    }
    // Example: if actionLayout is found but ivAlbum is not, id holds R.id.ivAlbum. getResourceName
    // then yields a package-qualified name ending in "id/ivAlbum", which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
