/*
 * Binds the item_app_label layout and exposes its root and the tvLabelName text view. inflate
 * builds the view tree and passes it to bind, which looks up the child and throws at once if the
 * child is absent.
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

public final class ItemAppLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLabelName;

  private ItemAppLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching waits for the
    // explicit addView, so the binding is built from the same root in both cases.
    View root = inflater.inflate(R.layout.item_app_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, the id is kept and control breaks out of the labelled block, which
      // skips the constructor.
      AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, R.id.tvLabelName);
      if (tvLabelName == null) {
        id = R.id.tvLabelName;
        break missingId;
      }

      return new ItemAppLabelBinding((LinearLayoutCompat) rootView, tvLabelName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tvLabelName
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
