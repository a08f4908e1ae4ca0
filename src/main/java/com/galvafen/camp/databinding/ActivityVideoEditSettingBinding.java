/*
 * Holds typed references to the views of the activity_video_edit_setting layout, with a
 * LinearLayoutCompat at the root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up eleven child IDs in a fixed order and calls the private constructor only
 * after every lookup has succeeded. A binding therefore never holds a null view. If a lookup
 * fails, bind throws a NullPointerException naming the first ID it could not find.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityVideoEditSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayoutCompat because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are final and set once by the constructor, and bind checks each one for null
   * before it is passed in.
   */
  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivContract;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layAddImage;

  @NonNull
  public final LinearLayoutCompat layChannel;

  @NonNull
  public final ConstraintLayout layRemark;

  @NonNull
  public final RecyclerView recyclerViewMineTag;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  @NonNull
  public final AppCompatTextView tvChannelNames;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLength;

  /**
   * Only bind calls this constructor, so every instance has passed all eleven lookups.
   */
  private ActivityVideoEditSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatImageView ivContract,
      @NonNull RadiusImageView ivCover, @NonNull LinearLayoutCompat layAddImage,
      @NonNull LinearLayoutCompat layChannel, @NonNull ConstraintLayout layRemark,
      @NonNull RecyclerView recyclerViewMineTag, @NonNull AppCompatTextView tvBottomTip,
      @NonNull AppCompatTextView tvChannelNames, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLength) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivContract = ivContract;
    this.ivCover = ivCover;
    this.layAddImage = layAddImage;
    this.layChannel = layChannel;
    this.layRemark = layRemark;
    this.recyclerViewMineTag = recyclerViewMineTag;
    this.tvBottomTip = tvBottomTip;
    this.tvChannelNames = tvChannelNames;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so nothing is attached and the root's layout_ width and
   * height attributes produce no layout params; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityVideoEditSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind needs that root; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_video_edit_setting, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only one produced by inflate.
   */
  @NonNull
  public static ActivityVideoEditSettingBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a failed lookup it still holds the missing ID
    // for the error code below the block.
    int id;
    // Every failed lookup breaks out of this labeled block; the block never runs off its end,
    // because its last statement returns.
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.recyclerViewMineTag;
      RecyclerView recyclerViewMineTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMineTag == null) {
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

      // Even when all children are found, this cast throws ClassCastException if rootView is not a
      // LinearLayoutCompat.
      return new ActivityVideoEditSettingBinding((LinearLayoutCompat) rootView, btnSubmit,
          ivContract, ivCover, layAddImage, layChannel, layRemark, recyclerViewMineTag,
          tvBottomTip, tvChannelNames, tvContent, tvLength);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so if both ivCover and tvLength are absent, the message names
    // ivCover because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
