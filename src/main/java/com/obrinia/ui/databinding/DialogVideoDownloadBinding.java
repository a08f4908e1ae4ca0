/*
 * Typed view references for the dialog_video_download layout: a circular progress view and a title
 * text view. inflate inflates the layout without attaching, attaches it through addView when
 * requested, and always hands the root to bind. bind finds both ids under the root or throws
 * naming the first missing one. The root is cast to LinearLayoutCompat.
 */
package com.obrinia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.R;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public final class DialogVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogVideoDownloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleProgressView progressView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout parameters are left to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The progress view is looked up first, so a layout lacking both views reports progressView.
      id = R.id.progressView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after both lookups return views, so neither field of the binding is null.
      return new DialogVideoDownloadBinding((LinearLayoutCompat) rootView, progressView, tvTitle);
    }
    // The break leaves id at the failed lookup; getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
