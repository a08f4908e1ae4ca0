/*
 * Binds the two views of the activity_person_set layout, a SwitchButton and a text view, under a
 * LinearLayoutCompat root. The inflate overloads build the tree and pass it to bind. bind checks
 * sbIsNtfEnable before tvTip and throws, naming whichever it finds missing first.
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
import com.suke.widget.SwitchButton;

public final class ActivityPersonSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchButton sbIsNtfEnable;

  @NonNull
  public final AppCompatTextView tvTip;

  private ActivityPersonSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchButton sbIsNtfEnable, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.sbIsNtfEnable = sbIsNtfEnable;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_person_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSetBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the error path can name it.
    int id;
    missingId: {
      id = R.id.sbIsNtfEnable;
      SwitchButton sbIsNtfEnable = ViewBindings.findChildViewById(rootView, id);
      if (sbIsNtfEnable == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayoutCompat for this cast.
      return new ActivityPersonSetBinding((LinearLayoutCompat) rootView, sbIsNtfEnable, tvTip);
    }
    // Example: with tvTip absent, id was last set to R.id.tvTip, so the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
