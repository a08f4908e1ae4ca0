/*
 * Gives typed access to the views of the activity_edit_setting layout. inflate creates the view
 * tree and passes its root to bind. bind looks up nineteen required child views by id and builds
 * the object only when every one is present, so callers get either a fully filled binding or none.
 * If a view is absent, binding stops with a NullPointerException naming the first missing id in
 * lookup order. Fields are set once in the private constructor and hold views of that single tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.suke.widget.SwitchButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityEditSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSaveDraft;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivAnonymousNo;

  @NonNull
  public final AppCompatImageView ivAnonymousYes;

  @NonNull
  public final AppCompatImageView ivContract;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final AppCompatImageView ivOriginalNo;

  @NonNull
  public final AppCompatImageView ivOriginalYes;

  @NonNull
  public final LinearLayoutCompat layAddImage;

  @NonNull
  public final LinearLayoutCompat layChannel;

  @NonNull
  public final ConstraintLayout layRemark;

  @NonNull
  public final LinearLayoutCompat layReprint;

  @NonNull
  public final RecyclerView recyclerViewMineTag;

  @NonNull
  public final SwitchButton sbIsReprint;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  @NonNull
  public final AppCompatTextView tvChannelNames;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvTagRemain;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ActivityEditSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSaveDraft, @NonNull StateButton btnSubmit,
      @NonNull AppCompatImageView ivAnonymousNo, @NonNull AppCompatImageView ivAnonymousYes,
      @NonNull AppCompatImageView ivContract, @NonNull RadiusImageView ivCover,
      @NonNull AppCompatImageView ivOriginalNo, @NonNull AppCompatImageView ivOriginalYes,
      @NonNull LinearLayoutCompat layAddImage, @NonNull LinearLayoutCompat layChannel,
      @NonNull ConstraintLayout layRemark, @NonNull LinearLayoutCompat layReprint,
      @NonNull RecyclerView recyclerViewMineTag, @NonNull SwitchButton sbIsReprint,
      @NonNull AppCompatTextView tvBottomTip, @NonNull AppCompatTextView tvChannelNames,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLength,
      @NonNull AppCompatTextView tvTagRemain) {
    this.rootView = rootView;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSubmit = btnSubmit;
    this.ivAnonymousNo = ivAnonymousNo;
    this.ivAnonymousYes = ivAnonymousYes;
    this.ivContract = ivContract;
    this.ivCover = ivCover;
    this.ivOriginalNo = ivOriginalNo;
    this.ivOriginalYes = ivOriginalYes;
    this.layAddImage = layAddImage;
    this.layChannel = layChannel;
    this.layRemark = layRemark;
    this.layReprint = layReprint;
    this.recyclerViewMineTag = recyclerViewMineTag;
    this.sbIsReprint = sbIsReprint;
    this.tvBottomTip = tvBottomTip;
    this.tvChannelNames = tvChannelNames;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
    this.tvTagRemain = tvTagRemain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_* attributes on the XML
   * root are not resolved against any container.
   */
  @NonNull
  public static ActivityEditSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. If
    // LayoutInflater attached the view itself it would return the parent, and bind would then get
    // the wrong root.
    View root = inflater.inflate(R.layout.activity_edit_setting, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one. If several views are
      // missing, only the first in this order is reported, so reordering the steps changes which
      // id the error names.
      id = R.id.btnSaveDraft;
      // findChildViewById searches under the root. A view found under this id but of another class
      // fails with a ClassCastException at this assignment instead of reaching the missing-id
      // path.
      StateButton btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivAnonymousNo;
      AppCompatImageView ivAnonymousNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousNo == null) {
        break missingId;
      }

      id = R.id.ivAnonymousYes;
      AppCompatImageView ivAnonymousYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousYes == null) {
        break missingId;
      }

      id = R.id.ivContract;
      AppCompatImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivOriginalNo;
      AppCompatImageView ivOriginalNo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalNo == null) {
        break missingId;
      }

      id = R.id.ivOriginalYes;
      AppCompatImageView ivOriginalYes = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalYes == null) {
        break missingId;
      }

      id = R.id.layAddImage;
      LinearLayoutCompat layAddImage = ViewBindings.findChildViewById(rootView, id);
      if (layAddImage == null) {
        break missingId;
      }

      id = R.id.layChannel;
      LinearLayoutCompat layChannel = ViewBindings.findChildViewById(rootView, id);
      if (layChannel == null) {
        break missingId;
      }

      id = R.id.layRemark;
      ConstraintLayout layRemark = ViewBindings.findChildViewById(rootView, id);
      if (layRemark == null) {
        break missingId;
      }

      id = R.id.layReprint;
      LinearLayoutCompat layReprint = ViewBindings.findChildViewById(rootView, id);
      if (layReprint == null) {
        break missingId;
      }

      id = R.id.recyclerViewMineTag;
      RecyclerView recyclerViewMineTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMineTag == null) {
        break missingId;
      }

      // sbIsReprint is typed as the library SwitchButton, so the layout must use that exact widget
      // class under this id.
      id = R.id.sbIsReprint;
      SwitchButton sbIsReprint = ViewBindings.findChildViewById(rootView, id);
      if (sbIsReprint == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      AppCompatTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvChannelNames;
      AppCompatTextView tvChannelNames = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNames == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLength;
      AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means all nineteen child views were found.
      id = R.id.tvTagRemain;
      AppCompatTextView tvTagRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRemain == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat. Any other root
      // type throws a ClassCastException here, after all child lookups have passed.
      return new ActivityEditSettingBinding((LinearLayoutCompat) rootView, btnSaveDraft, btnSubmit,
          ivAnonymousNo, ivAnonymousYes, ivContract, ivCover, ivOriginalNo, ivOriginalYes,
          layAddImage, layChannel, layRemark, layReprint, recyclerViewMineTag, sbIsReprint,
          tvBottomTip, tvChannelNames, tvContent, tvLength, tvTagRemain);
    }
    // Reached only through a break, so id holds the first absent view. For example, if
    // btnSaveDraft and tvLength are both missing, the message names btnSaveDraft because its check
    // runs first. getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout does not match the declared fields, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
