/*
 * Inflates or wraps the activity_search layout and exposes its thirteen required child views as
 * typed final fields, with the LinearLayoutCompat root behind getRoot. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. The object is built only after all
 * thirteen lookups succeed. A lookup that returns null stops the search at that id and turns it
 * into a NullPointerException naming the resource. Every field is final and set once per instance,
 * and nothing is shared between instances.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which meets the ViewBinding contract; bind
   * casts the passed root to this type, so the layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is assigned exactly once by the constructor and is never null, because
   * bind never passes on a failed lookup; callers read these fields instead of calling
   * findViewById.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutKeywordHistory;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFilterArea;

  @NonNull
  public final AppCompatImageView ivFilterType;

  @NonNull
  public final LinearLayoutCompat layFilterDays;

  @NonNull
  public final LinearLayoutCompat layFilterSort;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvFilterDays;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSortType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayoutKeywordHistory, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivFilterArea, @NonNull AppCompatImageView ivFilterType,
      @NonNull LinearLayoutCompat layFilterDays, @NonNull LinearLayoutCompat layFilterSort,
      @NonNull ElementView layReturn, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvFilterDays, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSortType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.frameLayoutKeywordHistory = frameLayoutKeywordHistory;
    this.ivAvatar = ivAvatar;
    this.ivFilterArea = ivFilterArea;
    this.ivFilterType = ivFilterType;
    this.layFilterDays = layFilterDays;
    this.layFilterSort = layFilterSort;
    this.layReturn = layReturn;
    this.tabLayout = tabLayout;
    this.tvFilterDays = tvFilterDays;
    this.tvSearch = tvSearch;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
   * parent to build layout params from; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root rather than parent, which
    // is what bind needs. Passing parent still lets the inflater build matching layout params, and
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, so when several are missing the error names the
   * first in this sequence; with both tvSearch and tvSortType absent, the message ends in
   * tvSearch.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // The labeled block gives every failed lookup one shared jump to the error path below; the
    // block itself ends in a return, so only a break can leave it.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. The typed local relies on a generic cast, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutKeywordHistory;
      FrameLayout frameLayoutKeywordHistory = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutKeywordHistory == null) {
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

      id = R.id.layFilterDays;
      LinearLayoutCompat layFilterDays = ViewBindings.findChildViewById(rootView, id);
      if (layFilterDays == null) {
        break missingId;
      }

      id = R.id.layFilterSort;
      LinearLayoutCompat layFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (layFilterSort == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFilterDays;
      AppCompatTextView tvFilterDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDays == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSortType;
      AppCompatTextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the top element is not a LinearLayoutCompat.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, etSearch, frameLayout,
          frameLayoutKeywordHistory, ivAvatar, ivFilterArea, ivFilterType, layFilterDays,
          layFilterSort, layReturn, tabLayout, tvFilterDays, tvSearch, tvSortType);
    }
    // id still holds the value set just before the failed lookup, so the name returned belongs to
    // the missing view, for example com.galvafen.camp:id/tvSortType.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception passes out of bind and both inflate overloads unchanged; for the
    // example above the message reads Missing required view with ID:
    // com.galvafen.camp:id/tvSortType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
