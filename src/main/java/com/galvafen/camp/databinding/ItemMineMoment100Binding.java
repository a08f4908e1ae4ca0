/*
 * Connects sixteen views of the item_mine_moment_100 layout to typed fields, so callers can reach
 * them without repeated lookups. A caller can inflate the layout with one of the two inflate
 * methods or pass an already-inflated view to bind. Both paths end in bind, which looks up each id
 * under the root in a fixed order. Only when all sixteen are found does it call the private
 * constructor to store them. A missing id stops the lookups and raises a NullPointerException
 * naming that id, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemMineMoment100Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. Bind casts the passed
   * view to LinearLayoutCompat, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RadiusImageView ivImage1;

  @NonNull
  public final RadiusImageView ivImage2;

  @NonNull
  public final RadiusImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final FrameLayout layImage3;

  @NonNull
  public final LinearLayoutCompat layImages;

  @NonNull
  public final LinearLayoutCompat layTopic;

  @NonNull
  public final LinearLayoutCompat layWarning;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMoreNumber;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Stores the views exactly as bind resolved them and does no checks of its own; bind ensures
   * none is null before calling it.
   */
  private ItemMineMoment100Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivIcon,
      @NonNull RadiusImageView ivImage1, @NonNull RadiusImageView ivImage2,
      @NonNull RadiusImageView ivImage3, @NonNull AppCompatImageView ivMore,
      @NonNull FrameLayout layImage3, @NonNull LinearLayoutCompat layImages,
      @NonNull LinearLayoutCompat layTopic, @NonNull LinearLayoutCompat layWarning,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMoreNumber,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivMore = ivMore;
    this.layImage3 = layImage3;
    this.layImages = layImages;
    this.layTopic = layTopic;
    this.layWarning = layWarning;
    this.tvContent = tvContent;
    this.tvMoreNumber = tvMoreNumber;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMineMoment100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMoment100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself. Passing
    // parent still lets it build layout params suited to that container.
    View root = inflater.inflate(R.layout.item_mine_moment_100, parent, false);
    // Attaching happens here, after inflation. A true flag with a null parent throws a
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoment100Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Searches the views under rootView for the id. The result is cast to the declared type, so
      // a view of another class under this id raises ClassCastException.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      RadiusImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      // If ivAvatar and ivIcon resolve but ivImage1 does not, the break leaves id at
      // R.id.ivImage1. The remaining thirteen lookups are skipped, and the exception below names
      // ivImage1.
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      RadiusImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      RadiusImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layImage3;
      FrameLayout layImage3 = ViewBindings.findChildViewById(rootView, id);
      if (layImage3 == null) {
        break missingId;
      }

      id = R.id.layImages;
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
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

      id = R.id.tvMoreNumber;
      AppCompatTextView tvMoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNumber == null) {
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

      // Reached only when all sixteen lookups returned a view.
      return new ItemMineMoment100Binding((LinearLayoutCompat) rootView, ivAvatar, ivIcon, ivImage1,
          ivImage2, ivImage3, ivMore, layImage3, layImages, layTopic, layWarning, tvContent,
          tvMoreNumber, tvStatus, tvTag, tvTime, tvWarning);
    }
    // Turns the numeric id into its full resource name, so the message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
