/*
 * Binds dialog_select_text_size: a SegmentSelectView segmentView and a tvSubmit text view under a
 * LinearLayoutCompat root. Both inflate overloads finish in bind, which resolves segmentView, then
 * tvSubmit, by id and throws on the first one that is absent.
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
import com.galvafen.camp.widget.view.SegmentSelectView;

public final class DialogSelectTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * In the layout, segmentView must be a SegmentSelectView or a subclass, since the typed
   * assignment from findChildViewById casts it during bind.
   */
  @NonNull
  public final SegmentSelectView segmentView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private DialogSelectTextSizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SegmentSelectView segmentView, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.segmentView = segmentView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflation only reads the parent's layout params;
    // attachToParent then decides whether addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTextSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.segmentView;
      SegmentSelectView segmentView = ViewBindings.findChildViewById(rootView, id);
      if (segmentView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // For example, if the layout renames tvSubmit, segmentView still resolves, the second lookup
      // returns null, and the exception names tvSubmit.
      return new DialogSelectTextSizeBinding((LinearLayoutCompat) rootView, segmentView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
