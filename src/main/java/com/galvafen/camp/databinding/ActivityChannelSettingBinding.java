/*
 * Holds typed references to the five views of the activity_channel_setting layout: two
 * AppCompatButtons, an OnceLoadingView and two RecyclerViews. Inflation goes through bind, which
 * finds each view by id below the root and throws NullPointerException naming the first view it
 * can't find. The private constructor only stores what bind found.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.OnceLoadingView;
import com.galvafen.camp.R;

public final class ActivityChannelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnComplete and btnEdit share the type AppCompatButton, so swapping their ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final OnceLoadingView onceLoading;

  @NonNull
  public final RecyclerView recyclerViewMinChannel;

  @NonNull
  public final RecyclerView recyclerViewSysChannel;

  /**
   * Private, so code outside this class can't build an instance from views that haven't been
   * checked.
   */
  private ActivityChannelSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatButton btnEdit,
      @NonNull OnceLoadingView onceLoading, @NonNull RecyclerView recyclerViewMinChannel,
      @NonNull RecyclerView recyclerViewSysChannel) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnEdit = btnEdit;
    this.onceLoading = onceLoading;
    this.recyclerViewMinChannel = recyclerViewMinChannel;
    this.recyclerViewSysChannel = recyclerViewSysChannel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact root that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView by hand, so the result is the layout
    // root either way. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_channel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnComplete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.onceLoading;
      // The found view must be an OnceLoadingView or a subclass of it; otherwise the assignment
      // throws ClassCastException instead of reaching the null check.
      OnceLoadingView onceLoading = ViewBindings.findChildViewById(rootView, id);
      if (onceLoading == null) {
        break missingId;
      }

      // recyclerViewMinChannel is checked before recyclerViewSysChannel, which only matters for
      // which id is reported when both are missing.
      id = R.id.recyclerViewMinChannel;
      RecyclerView recyclerViewMinChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinChannel == null) {
        break missingId;
      }

      id = R.id.recyclerViewSysChannel;
      RecyclerView recyclerViewSysChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSysChannel == null) {
        break missingId;
      }

      return new ActivityChannelSettingBinding((LinearLayoutCompat) rootView, btnComplete, btnEdit,
          onceLoading, recyclerViewMinChannel, recyclerViewSysChannel);
    }
    // Reached only through a break, so id names the first missing view in lookup order. For
    // example, it is R.id.btnEdit when btnComplete exists but btnEdit does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
