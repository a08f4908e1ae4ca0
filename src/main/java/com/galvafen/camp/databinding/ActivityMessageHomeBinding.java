/*
 * Binds the activity_message_home layout to twelve typed fields: image views, linear layouts, two
 * ElementView items from an external UI library, a RecyclerView and four text views. inflate
 * builds the tree and calls bind, which looks up each id in declaration order, stops at the first
 * absent view and throws a NullPointerException with its resource name. Otherwise the private
 * constructor stores all twelve with the LinearLayoutCompat root, so a returned binding has no
 * null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

/**
 * Holds references only; the binding keeps no other state, and its fields cannot be reassigned.
 */
public final class ActivityMessageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrowSystemMsg;

  @NonNull
  public final AppCompatImageView ivMsgAvatar;

  @NonNull
  public final LinearLayoutCompat layLikeMe;

  @NonNull
  public final LinearLayoutCompat layReplyMe;

  /**
   * layReturn and laySetting are ElementView, unlike the other lay fields, so their ids must
   * resolve to that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final ElementView laySetting;

  @NonNull
  public final LinearLayoutCompat laySystemMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLikeMeUnreadNum;

  @NonNull
  public final AppCompatTextView tvReplyMeUnreadNum;

  @NonNull
  public final AppCompatTextView tvSystemMsgUnreadNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the order of the lookups in bind, which is also field order. Swapping two
   * same-typed arguments, such as two of the four text views, would still compile.
   */
  private ActivityMessageHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrowSystemMsg, @NonNull AppCompatImageView ivMsgAvatar,
      @NonNull LinearLayoutCompat layLikeMe, @NonNull LinearLayoutCompat layReplyMe,
      @NonNull ElementView layReturn, @NonNull ElementView laySetting,
      @NonNull LinearLayoutCompat laySystemMessage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvLikeMeUnreadNum, @NonNull AppCompatTextView tvReplyMeUnreadNum,
      @NonNull AppCompatTextView tvSystemMsgUnreadNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowSystemMsg = ivArrowSystemMsg;
    this.ivMsgAvatar = ivMsgAvatar;
    this.layLikeMe = layLikeMe;
    this.layReplyMe = layReplyMe;
    this.layReturn = layReturn;
    this.laySetting = laySetting;
    this.laySystemMessage = laySystemMessage;
    this.recyclerView = recyclerView;
    this.tvLikeMeUnreadNum = tvLikeMeUnreadNum;
    this.tvReplyMeUnreadNum = tvReplyMeUnreadNum;
    this.tvSystemMsgUnreadNum = tvSystemMsgUnreadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_message_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First of twelve lookups. With ivArrowSystemMsg and ivMsgAvatar found but layLikeMe absent,
      // id ends as R.id.layLikeMe and no later view is searched.
      id = R.id.ivArrowSystemMsg;
      AppCompatImageView ivArrowSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSystemMsg == null) {
        break missingId;
      }

      id = R.id.ivMsgAvatar;
      AppCompatImageView ivMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) {
        break missingId;
      }

      id = R.id.layLikeMe;
      LinearLayoutCompat layLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (layLikeMe == null) {
        break missingId;
      }

      id = R.id.layReplyMe;
      LinearLayoutCompat layReplyMe = ViewBindings.findChildViewById(rootView, id);
      if (layReplyMe == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.laySetting;
      ElementView laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.laySystemMessage;
      LinearLayoutCompat laySystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (laySystemMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Because the lookup is typed, a view with this id that is not a RecyclerView raises
      // ClassCastException at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLikeMeUnreadNum;
      AppCompatTextView tvLikeMeUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMeUnreadNum == null) {
        break missingId;
      }

      id = R.id.tvReplyMeUnreadNum;
      AppCompatTextView tvReplyMeUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMeUnreadNum == null) {
        break missingId;
      }

      id = R.id.tvSystemMsgUnreadNum;
      AppCompatTextView tvSystemMsgUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgUnreadNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast of rootView can still fail
      // if the layout's top element is not a LinearLayoutCompat.
      return new ActivityMessageHomeBinding((LinearLayoutCompat) rootView, ivArrowSystemMsg,
          ivMsgAvatar, layLikeMe, layReplyMe, layReturn, laySetting, laySystemMessage, recyclerView,
          tvLikeMeUnreadNum, tvReplyMeUnreadNum, tvSystemMsgUnreadNum, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the id kept at the break, so the
    // message identifies the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
