/*
 * Holds typed references to the views of the activity_browser layout: a LinearLayoutCompat root
 * containing a return element, a save-image label, a title label and an ImageViewPager. Both
 * inflate overloads inflate that layout and hand the root to bind, which looks up each child by id
 * and only then calls the private constructor, so a finished binding never carries a null field.
 */
package com.garratra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.garratra.support.R;
import com.garratra.support.images.ImageViewPager;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvSaveImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ImageViewPager viewPager;

  private ActivityBrowserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvSaveImage,
      @NonNull AppCompatTextView tvTitle, @NonNull ImageViewPager viewPager) {
    this.rootView = rootView;
    this.layReturn = layReturn;
    this.tvSaveImage = tvSaveImage;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the first lookup that came back null.
    missingId: {
      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      AppCompatTextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ImageViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast, so a view that is not a LinearLayoutCompat throws
      // ClassCastException here even when all four children are found.
      return new ActivityBrowserBinding((LinearLayoutCompat) rootView, layReturn, tvSaveImage,
          tvTitle, viewPager);
    }
    // For example, if tvTitle is absent, id equals R.id.tvTitle and its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
