/*
 * Binds the dialog_invite_share layout, holding typed references to its button, avatar, image
 * views, text views, two containers and the temp1 and temp2 views. The inflate methods create the
 * layout and pass it to bind, and bind can also wrap an existing tree. bind resolves fourteen
 * children by ID in a fixed order and takes the parent field from the root itself rather than from
 * a lookup. It builds the binding only once every child is found, and throws on the first one
 * missing.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogInviteShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSaveThenShare;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView layTopAr;

  /**
   * Refers to the binding's root view, the same object getRoot returns, not to the ViewGroup
   * passed to inflate.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final LinearLayoutCompat saveArea;

  /**
   * Typed as plain View, so bind accepts any kind of view under the temp1 ID.
   */
  @NonNull
  public final View temp1;

  @NonNull
  public final AppCompatImageView temp2;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPdNum;

  @NonNull
  public final AppCompatTextView tvTimeA;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is set to
   * an existing view.
   */
  private DialogInviteShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSaveThenShare, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView layTopAr, @NonNull LinearLayoutCompat parent,
      @NonNull LinearLayoutCompat saveArea, @NonNull View temp1,
      @NonNull AppCompatImageView temp2, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvFollowNum, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPdNum,
      @NonNull AppCompatTextView tvTimeA) {
    this.rootView = rootView;
    this.btnSaveThenShare = btnSaveThenShare;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivQr = ivQr;
    this.layTopAr = layTopAr;
    this.parent = parent;
    this.saveArea = saveArea;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvPdNum = tvPdNum;
    this.tvTimeA = tvTimeA;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter parent here is the container for layout params and is unrelated to the parent
    // field. attachToRoot is false, so attaching happens only in addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when one returns null the break leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.btnSaveThenShare;
      AppCompatButton btnSaveThenShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveThenShare == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.layTopAr;
      AppCompatImageView layTopAr = ViewBindings.findChildViewById(rootView, id);
      if (layTopAr == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself serves as parent. This cast
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      // saveArea, like the other views, is searched among the root's children. findChildViewById
      // never matches the root's own ID.
      id = R.id.saveArea;
      LinearLayoutCompat saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      id = R.id.temp1;
      View temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      AppCompatImageView temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPdNum;
      AppCompatTextView tvPdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPdNum == null) {
        break missingId;
      }

      id = R.id.tvTimeA;
      AppCompatTextView tvTimeA = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeA == null) {
        break missingId;
      }

      // rootView and parent are the same object here. Several neighbouring arguments share a type,
      // so a reordering would still compile; keep them in the constructor's parameter order.
      return new DialogInviteShareBinding((LinearLayoutCompat) rootView, btnSaveThenShare, ivAvatar,
          ivDelete, ivQr, layTopAr, parent, saveArea, temp1, temp2, tvFansNum, tvFollowNum, tvName,
          tvNickName, tvPdNum, tvTimeA);
    }
    // Lookups stop at the first missing view. A layout lacking both ivQr and tvName reports only
    // ivQr, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
