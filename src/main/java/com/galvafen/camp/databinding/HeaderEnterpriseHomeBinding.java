/*
 * Gives typed access to the header_enterprise_home layout: a LinearLayoutCompat root holding a
 * Banner, a LinearLayoutCompat and a RecyclerView found by id. inflate builds the view tree and
 * passes its root to bind, which resolves the three views and hands them to the private
 * constructor. bind also works on a tree inflated elsewhere, and it throws rather than return a
 * binding with a view left unset.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.youth.banner.Banner;

public final class HeaderEnterpriseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayoutCompat layMore;

  @NonNull
  public final RecyclerView recyclerViewEnterPraise;

  private HeaderEnterpriseHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner bannerView, @NonNull LinearLayoutCompat layMore,
      @NonNull RecyclerView recyclerViewEnterPraise) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.layMore = layMore;
    this.recyclerViewEnterPraise = recyclerViewEnterPraise;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's outer view give no LayoutParams to
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater, so the binding
    // is always built on the inflated root. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.header_enterprise_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEnterpriseHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run bannerView, layMore, then recyclerViewEnterPraise, and the first that returns
    // null leaves id set to its own id. For example, a missing layMore is reported as layMore, and
    // recyclerViewEnterPraise is never searched.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayoutCompat layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewEnterPraise;
      RecyclerView recyclerViewEnterPraise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnterPraise == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all three lookups succeed, so a root of
      // another type throws ClassCastException.
      return new HeaderEnterpriseHomeBinding((LinearLayoutCompat) rootView, bannerView, layMore,
          recyclerViewEnterPraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
