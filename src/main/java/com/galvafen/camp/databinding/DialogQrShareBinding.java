/*
 * Binds the dialog_qr_share layout: four LinearLayoutCompat entries (layCopyLink, layWeiBo, layWx,
 * layWxCircle) and a tvCancel text view inside a LinearLayoutCompat root. inflate builds the views
 * from the layout resource and passes the root to bind, which collects the five children by id in
 * that order and throws a NullPointerException naming the first one not found, so the binding is
 * either complete or not created.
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

public final class DialogQrShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layCopyLink;

  @NonNull
  public final LinearLayoutCompat layWeiBo;

  @NonNull
  public final LinearLayoutCompat layWx;

  @NonNull
  public final LinearLayoutCompat layWxCircle;

  /**
   * tvCancel is resolved last, so if both it and an earlier entry are absent, the error names the
   * earlier entry.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogQrShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layCopyLink, @NonNull LinearLayoutCompat layWeiBo,
      @NonNull LinearLayoutCompat layWx, @NonNull LinearLayoutCompat layWxCircle,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.layCopyLink = layCopyLink;
    this.layWeiBo = layWeiBo;
    this.layWx = layWx;
    this.layWxCircle = layWxCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a non-null parent but attachToRoot false applies layout params built from the
    // parent to the root; when attachToParent is true the root is then added with addView, and a
    // null parent at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qr_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.layCopyLink;
      LinearLayoutCompat layCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (layCopyLink == null) {
        break missingId;
      }

      id = R.id.layWeiBo;
      LinearLayoutCompat layWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (layWeiBo == null) {
        break missingId;
      }

      id = R.id.layWx;
      LinearLayoutCompat layWx = ViewBindings.findChildViewById(rootView, id);
      if (layWx == null) {
        break missingId;
      }

      id = R.id.layWxCircle;
      LinearLayoutCompat layWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (layWxCircle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogQrShareBinding((LinearLayoutCompat) rootView, layCopyLink, layWeiBo, layWx,
          layWxCircle, tvCancel);
    }
    // id here always holds the one whose lookup returned null, because the block is left only by a
    // break right after that lookup sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
