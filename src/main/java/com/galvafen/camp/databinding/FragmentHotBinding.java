/*
 * Binds the fragment_hot layout: a LinearLayoutCompat root with a Banner, an ElementView, a
 * LinearLayoutCompat section, a RecyclerView, a SmartRefreshLayout and a text label. Callers
 * either inflate through an inflate overload or pass an already inflated view to bind. Both paths
 * end in bind's ordered id lookups and the private constructor. All fields are final, so one
 * binding reflects one view hierarchy, and a new hierarchy needs a new inflate or bind call.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ElementView evType;

  @NonNull
  public final LinearLayoutCompat layType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNumber;

  private FragmentHotBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner bannerView,
      @NonNull ElementView evType, @NonNull LinearLayoutCompat layType,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.evType = evType;
    this.layType = layType;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // When attachToParent is true, addView attaches it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If several views are absent, only the earliest in this order is reported: bannerView,
    // evType, layType, recyclerView, smartRefreshLayout, tvNumber.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.evType;
      ElementView evType = ViewBindings.findChildViewById(rootView, id);
      if (evType == null) {
        break missingId;
      }

      id = R.id.layType;
      LinearLayoutCompat layType = ViewBindings.findChildViewById(rootView, id);
      if (layType == null) {
        break missingId;
      }

      // The lookup searches only below rootView, so a view with this id elsewhere in the window is
      // not picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentHotBinding((LinearLayoutCompat) rootView, bannerView, evType, layType,
          recyclerView, smartRefreshLayout, tvNumber);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // e.g. com.galvafen.camp:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
