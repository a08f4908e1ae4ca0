/*
 * Binds the item_mine_moment_0 layout, which has a LinearLayoutCompat root, into ten typed child
 * fields: three image views, two nested layouts and five text views. The inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and pass it to bind. bind looks
 * up each id in alphabetical order of field name. It builds the object only once all ten are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemMineMoment0Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat layTopic;

  @NonNull
  public final LinearLayoutCompat layWarning;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Private, so every instance passes through bind's checks. The argument order in bind must match
   * these parameters, several of which share a type.
   */
  private ItemMineMoment0Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat layTopic,
      @NonNull LinearLayoutCompat layWarning, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.layTopic = layTopic;
    this.layWarning = layWarning;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMoment0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMoment0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root. A given
    // parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.item_mine_moment_0, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoment0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each break sends control to the throw below with id set to the lookup that failed. For
    // example, if layTopic and tvTag are both missing, the message names layTopic, because it is
    // checked first.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layTopic;
      LinearLayoutCompat layTopic = ViewBindings.findChildViewById(rootView, id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.layWarning;
      LinearLayoutCompat layWarning = ViewBindings.findChildViewById(rootView, id);
      if (layWarning == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A missing child is therefore reported
      // before a root of the wrong type would raise ClassCastException.
      return new ItemMineMoment0Binding((LinearLayoutCompat) rootView, ivAvatar, ivIcon, ivMore,
          layTopic, layWarning, tvContent, tvStatus, tvTag, tvTime, tvWarning);
    }
    // For example, a missing tvWarning produces "Missing required view with ID:
    // com.galvafen.camp:id/tvWarning".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, never on the success path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
