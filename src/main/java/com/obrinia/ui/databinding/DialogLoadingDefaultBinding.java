/*
 * Typed view references for the dialog_loading_default layout: a small loading spinner and a title
 * text view. inflate inflates the layout without attaching, optionally adds it to the given
 * parent, and finishes in bind. bind checks that both ids exist under the root and otherwise
 * throws naming the missing one. The root is returned as a LinearLayoutCompat.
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
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class DialogLoadingDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MiniLoadingView miniLoadingView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogLoadingDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MiniLoadingView miniLoadingView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.miniLoadingView = miniLoadingView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes,
    // for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while the
    // attaching itself is done by addView; attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The spinner is checked before the title, so when both are absent the error names
      // miniLoadingView.
      id = R.id.miniLoadingView;
      MiniLoadingView miniLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (miniLoadingView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the root cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new DialogLoadingDefaultBinding((LinearLayoutCompat) rootView, miniLoadingView,
          tvTitle);
    }
    // The id left by the break is turned into its resource name so the failure message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
