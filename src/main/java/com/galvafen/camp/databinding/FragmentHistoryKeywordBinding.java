/*
 * Wraps the fragment_history_keyword layout, whose LinearLayoutCompat root holds an image, two
 * LinearLayoutCompat sections, two TagFlowLayout containers and a text label. inflate builds the
 * view tree and hands it to bind, which resolves each child by id in declaration order. The
 * resulting object is the single handle through which callers reach those views. Any absent child
 * stops construction with a NullPointerException naming its id, so a partly filled binding can
 * never exist.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentHistoryKeywordBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the given root to that class; getRoot returns
   * it with no further cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayoutCompat layHistory;

  @NonNull
  public final LinearLayoutCompat layHot;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHot;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentHistoryKeywordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClear, @NonNull LinearLayoutCompat layHistory,
      @NonNull LinearLayoutCompat layHot, @NonNull TagFlowLayout tagFlowLayoutHistory,
      @NonNull TagFlowLayout tagFlowLayoutHot, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.layHistory = layHistory;
    this.layHot = layHot;
    this.tagFlowLayoutHistory = tagFlowLayoutHistory;
    this.tagFlowLayoutHot = tagFlowLayoutHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than the parent, while the parent still
    // supplies layout params; the addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.fragment_history_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryKeywordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, so success
    // returns from inside and failure has a single exit.
    missingId: {
      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layHistory;
      LinearLayoutCompat layHistory = ViewBindings.findChildViewById(rootView, id);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.layHot;
      LinearLayoutCompat layHot = ViewBindings.findChildViewById(rootView, id);
      if (layHot == null) {
        break missingId;
      }

      id = R.id.tagFlowLayoutHistory;
      TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tagFlowLayoutHot;
      TagFlowLayout tagFlowLayoutHot = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHot == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow constructor order; all six locals are non-null here because each null
      // case already broke out.
      return new FragmentHistoryKeywordBinding((LinearLayoutCompat) rootView, ivClear, layHistory,
          layHot, tagFlowLayoutHistory, tagFlowLayoutHot, tvName);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // tagFlowLayoutHot yields com.galvafen.camp:id/tagFlowLayoutHot in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
