/*
 * Binds a fragment layout whose root is an AddMediaView, exposed both through getRoot and through
 * the addMedia field. bind checks the given view for null and casts it, with no child search.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinia.ui.addmedia.AddMediaView;
import com.galvafen.camp.R;

public final class FragmentAddMediaBinding implements ViewBinding {
  @NonNull
  private final AddMediaView rootView;

  /**
   * Same object as rootView, so either reference can be used.
   */
  @NonNull
  public final AddMediaView addMedia;

  private FragmentAddMediaBinding(@NonNull AddMediaView rootView,
      @NonNull AddMediaView addMedia) {
    this.rootView = rootView;
    this.addMedia = addMedia;
  }

  @Override
  @NonNull
  public AddMediaView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if asked for, is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMediaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AddMediaView.
    AddMediaView addMedia = (AddMediaView) rootView;

    return new FragmentAddMediaBinding((AddMediaView) rootView, addMedia);
  }
}
