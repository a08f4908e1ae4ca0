/*
 * Exposes the eight views of the activity_publish layout, a FrameLayout, an ElementView and six
 * AppCompatTextViews, as final non-null fields under a LinearLayoutCompat root. Callers get an
 * instance from inflate, which builds the tree and then delegates, or from bind on a tree they
 * inflated themselves. bind walks the ids from frameContent to tvTitle and stops at the first one
 * that is absent.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Typed as ElementView, so the view with this id must be that class; a different widget type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvAutoInput;

  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPcLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the checked views; called only from bind.
   */
  private ActivityPublishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameContent, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvAutoInput, @NonNull AppCompatTextView tvCopyLink,
      @NonNull AppCompatTextView tvInput, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPcLink, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.layReturn = layReturn;
    this.tvAutoInput = tvAutoInput;
    this.tvCopyLink = tvCopyLink;
    this.tvInput = tvInput;
    this.tvNext = tvNext;
    this.tvPcLink = tvPcLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with true would return parent and bind
    // would then receive the container instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and only the first missing one is ever reported.
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvAutoInput;
      AppCompatTextView tvAutoInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoInput == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvInput;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPcLink;
      AppCompatTextView tvPcLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPcLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup passed; rootView is cast to LinearLayoutCompat, which the layout's root must
      // be.
      return new ActivityPublishBinding((LinearLayoutCompat) rootView, frameContent, layReturn,
          tvAutoInput, tvCopyLink, tvInput, tvNext, tvPcLink, tvTitle);
    }
    // Example: if frameContent and layReturn are present but tvAutoInput is not, id holds
    // R.id.tvAutoInput and the thrown NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
