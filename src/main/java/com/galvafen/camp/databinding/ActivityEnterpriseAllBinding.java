/*
 * Gives typed access to the views of the activity_enterprise_all layout. inflate creates the tree
 * and passes its root to bind. bind looks up fourteen required views by id and builds the object
 * only when all are present. layContent is not looked up: it is the root itself, so layContent and
 * getRoot return the same LinearLayoutCompat. A missing view ends binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEnterpriseAllBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same object stored in layContent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameArea;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFilterArea;

  @NonNull
  public final AppCompatImageView ivFilterType;

  /**
   * Set from the root view in bind, not found by id, so it always equals rootView.
   */
  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final FrameLayout layFilter;

  @NonNull
  public final LinearLayoutCompat layFilterArea;

  @NonNull
  public final LinearLayoutCompat layFilterType;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvFilterArea;

  @NonNull
  public final AppCompatTextView tvFilterType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by bind, once every required view is found. rootView and layContent receive the
   * same object.
   */
  private ActivityEnterpriseAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameArea, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivFilterArea, @NonNull AppCompatImageView ivFilterType,
      @NonNull LinearLayoutCompat layContent, @NonNull FrameLayout layFilter,
      @NonNull LinearLayoutCompat layFilterArea, @NonNull LinearLayoutCompat layFilterType,
      @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewType, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvFilterArea, @NonNull AppCompatTextView tvFilterType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameArea = frameArea;
    this.ivAvatar = ivAvatar;
    this.ivFilterArea = ivFilterArea;
    this.ivFilterType = ivFilterType;
    this.layContent = layContent;
    this.layFilter = layFilter;
    this.layFilterArea = layFilterArea;
    this.layFilterType = layFilterType;
    this.layReturn = layReturn;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterType = tvFilterType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout_* attributes
    // stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Attaching here would make LayoutInflater return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_enterprise_all, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the view that was not found. The order
      // of these steps decides which id an error names.
      id = R.id.frameArea;
      // A view under this id of a class other than FrameLayout throws a ClassCastException at this
      // assignment rather than taking the missing-id path.
      FrameLayout frameArea = ViewBindings.findChildViewById(rootView, id);
      if (frameArea == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFilterArea;
      AppCompatImageView ivFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArea == null) {
        break missingId;
      }

      id = R.id.ivFilterType;
      AppCompatImageView ivFilterType = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterType == null) {
        break missingId;
      }

      // The root itself serves as layContent, so no lookup or null check is needed. If the root is
      // not a LinearLayoutCompat, this cast throws a ClassCastException here, before the remaining
      // lookups run.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

      id = R.id.layFilter;
      FrameLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layFilterArea;
      LinearLayoutCompat layFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (layFilterArea == null) {
        break missingId;
      }

      id = R.id.layFilterType;
      LinearLayoutCompat layFilterType = ViewBindings.findChildViewById(rootView, id);
      if (layFilterType == null) {
        break missingId;
      }

      id = R.id.layReturn;
      // layReturn must be an ElementView. A different widget under this id fails with a
      // ClassCastException instead of a missing-id error.
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // smartRefreshLayout is found by id like the other views, so the layout may place it
      // anywhere under the root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFilterArea;
      AppCompatTextView tvFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterArea == null) {
        break missingId;
      }

      id = R.id.tvFilterType;
      AppCompatTextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      // This is the final lookup. Passing its check means all fourteen looked-up views exist.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which succeeds because the earlier cast
      // for layContent already passed.
      return new ActivityEnterpriseAllBinding((LinearLayoutCompat) rootView, frameArea, ivAvatar,
          ivFilterArea, ivFilterType, layContent, layFilter, layFilterArea, layFilterType, layReturn,
          recyclerView, recyclerViewType, smartRefreshLayout, tvFilterArea, tvFilterType, tvTitle);
    }
    // Reached only by a break, with id naming the first absent view. For example, if ivAvatar and
    // tvTitle are both missing, ivAvatar is reported because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, and no partially filled object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
