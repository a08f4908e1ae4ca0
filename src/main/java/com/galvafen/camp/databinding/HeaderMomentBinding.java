/*
 * Gives typed access to the header_moment layout: a LinearLayoutCompat root holding a Banner, a
 * RecyclerView and a text view found by id. inflate builds the view tree and hands its root to
 * bind, which must find all three views before the private constructor stores them. If any lookup
 * fails, bind throws and no binding is returned.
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

import com.galvafen.camp.R;
import com.youth.banner.Banner;

public final class HeaderMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvViewMoreTopic;

  /**
   * Called only from bind with non-null views, so the public fields never hold null.
   */
  private HeaderMomentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvViewMoreTopic) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.tvViewMoreTopic = tvViewMoreTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the binding's root as the
    // layout's own view rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMomentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Order decides what is reported: if banner is found but recyclerView is not, id holds
    // R.id.recyclerView and tvViewMoreTopic is not searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvViewMoreTopic;
      AppCompatTextView tvViewMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreTopic == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs last, so a root of another type throws
      // ClassCastException only when all three views exist.
      return new HeaderMomentBinding((LinearLayoutCompat) rootView, banner, recyclerView,
          tvViewMoreTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
