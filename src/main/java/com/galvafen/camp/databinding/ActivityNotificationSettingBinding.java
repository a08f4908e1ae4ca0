/*
 * Binds the views of the activity_notification_setting layout to non-null public fields, so
 * callers need no lookups of their own. Both inflate overloads end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks every required id in a fixed order and either
 * builds the binding or throws, naming the first missing id. An instance holds only these final
 * view references.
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

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layCommentSetting;

  @NonNull
  public final LinearLayoutCompat layFollowSetting;

  @NonNull
  public final LinearLayoutCompat layLikeSetting;

  @NonNull
  public final LinearLayoutCompat layMessageSetting;

  @NonNull
  public final LinearLayoutCompat laySetting;

  @NonNull
  public final SwitchButton sbIsNtfEnable;

  @NonNull
  public final AppCompatTextView tvCommentSetting;

  @NonNull
  public final AppCompatTextView tvFollowSetting;

  @NonNull
  public final AppCompatTextView tvLikeSetting;

  @NonNull
  public final AppCompatTextView tvMessageSetting;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityNotificationSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layCommentSetting, @NonNull LinearLayoutCompat layFollowSetting,
      @NonNull LinearLayoutCompat layLikeSetting, @NonNull LinearLayoutCompat layMessageSetting,
      @NonNull LinearLayoutCompat laySetting, @NonNull SwitchButton sbIsNtfEnable,
      @NonNull AppCompatTextView tvCommentSetting, @NonNull AppCompatTextView tvFollowSetting,
      @NonNull AppCompatTextView tvLikeSetting, @NonNull AppCompatTextView tvMessageSetting) {
    this.rootView = rootView;
    this.layCommentSetting = layCommentSetting;
    this.layFollowSetting = layFollowSetting;
    this.layLikeSetting = layLikeSetting;
    this.layMessageSetting = layMessageSetting;
    this.laySetting = laySetting;
    this.sbIsNtfEnable = sbIsNtfEnable;
    this.tvCommentSetting = tvCommentSetting;
    this.tvFollowSetting = tvFollowSetting;
    this.tvLikeSetting = tvLikeSetting;
    this.tvMessageSetting = tvMessageSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still shapes the root's layout params, and the
    // addView below keeps the inflated root as the view handed to bind, rather than the parent
    // that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found, which the error path
    // reports.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.layCommentSetting;
      // Searches the views under rootView and gives null when none has this id.
      LinearLayoutCompat layCommentSetting = ViewBindings.findChildViewById(rootView, id);
      if (layCommentSetting == null) {
        break missingId;
      }

      id = R.id.layFollowSetting;
      LinearLayoutCompat layFollowSetting = ViewBindings.findChildViewById(rootView, id);
      if (layFollowSetting == null) {
        break missingId;
      }

      id = R.id.layLikeSetting;
      LinearLayoutCompat layLikeSetting = ViewBindings.findChildViewById(rootView, id);
      if (layLikeSetting == null) {
        break missingId;
      }

      id = R.id.layMessageSetting;
      LinearLayoutCompat layMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (layMessageSetting == null) {
        break missingId;
      }

      id = R.id.laySetting;
      LinearLayoutCompat laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.sbIsNtfEnable;
      SwitchButton sbIsNtfEnable = ViewBindings.findChildViewById(rootView, id);
      if (sbIsNtfEnable == null) {
        break missingId;
      }

      id = R.id.tvCommentSetting;
      AppCompatTextView tvCommentSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSetting == null) {
        break missingId;
      }

      id = R.id.tvFollowSetting;
      AppCompatTextView tvFollowSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSetting == null) {
        break missingId;
      }

      id = R.id.tvLikeSetting;
      AppCompatTextView tvLikeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeSetting == null) {
        break missingId;
      }

      id = R.id.tvMessageSetting;
      AppCompatTextView tvMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSetting == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root itself must be a LinearLayoutCompat
      // or this cast throws ClassCastException.
      return new ActivityNotificationSettingBinding((LinearLayoutCompat) rootView,
          layCommentSetting, layFollowSetting, layLikeSetting, layMessageSetting, laySetting,
          sbIsNtfEnable, tvCommentSetting, tvFollowSetting, tvLikeSetting, tvMessageSetting);
    }
    // Example: if layCommentSetting is found but layFollowSetting is not, id still equals
    // R.id.layFollowSetting here, so the message names that view and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
