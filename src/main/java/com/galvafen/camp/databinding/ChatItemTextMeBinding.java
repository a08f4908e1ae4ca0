/*
 * Gives typed access to the avatar, message, status and time views of the chat_item_text_me layout
 * under a LinearLayoutCompat root. The inflate overloads create the tree and pass it to bind. bind
 * looks up these four IDs in order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ChatItemTextMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are final, set once in the constructor and checked non-null by bind.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ChatItemTextMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ChatItemTextMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When placed in a container, passing it as parent with attachToParent false gives the root
    // params that suit that container without adding it; the inflater returns this layout's root
    // either way.
    View root = inflater.inflate(R.layout.chat_item_text_me, parent, false);
    // A null parent combined with true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTextMeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a failure it holds the missing ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ChatItemTextMeBinding((LinearLayoutCompat) rootView, ivAvatar, tvMessage, tvStatus,
          tvTime);
    }
    // Only reached by a break; the resource name, such as package:id/tvStatus, is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
