/*
 * Wraps the activity_article_loacl_details layout, exposing its image icons, avatar, bottom
 * message frame, comment text view, back control, list and counter text views as typed fields.
 * inflate produces the view tree and passes the root to bind. bind resolves fourteen children by
 * ID in a fixed order and either returns an instance with all of them set or throws, naming the
 * first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityArticleLoaclDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivActionMore;

  /**
   * RadiusImageView comes from the XUI widget library; the layout must declare this ID with that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final FrameLayout layBottomMessage;

  /**
   * Typed as AppCompatTextView, not a layout container, so callers can set its text directly.
   */
  @NonNull
  public final AppCompatTextView layComment;

  @NonNull
  public final ElementView layReturn;

  /**
   * Only the view reference is bound here; no adapter is attached in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCollectNumber;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvLikeNumber;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private, with every argument marked NonNull; bind is the only caller and has null-checked each
   * view first.
   */
  private ActivityArticleLoaclDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivActionMore, @NonNull RadiusImageView ivAvatar2,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMore,
      @NonNull FrameLayout layBottomMessage, @NonNull AppCompatTextView layComment,
      @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCollectNumber, @NonNull AppCompatTextView tvCommentNumber,
      @NonNull AppCompatTextView tvLikeNumber, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.ivActionMore = ivActionMore;
    this.ivAvatar2 = ivAvatar2;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.layBottomMessage = layBottomMessage;
    this.layComment = layComment;
    this.layReturn = layReturn;
    this.recyclerView = recyclerView;
    this.tvCollectNumber = tvCollectNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLoaclDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLoaclDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: attaching through the inflater would make it return the
    // parent, not this layout's root, so attachment is done separately.
    View root = inflater.inflate(R.layout.activity_article_loacl_details, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLoaclDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still identifies the view that was
    // not found.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first null: with ivMore and tvTitle2 both
      // absent, only ivMore is reported and the rest are never searched.
      id = R.id.ivActionMore;
      AppCompatImageView ivActionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      RadiusImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layBottomMessage;
      FrameLayout layBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (layBottomMessage == null) {
        break missingId;
      }

      id = R.id.layComment;
      AppCompatTextView layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      // Resolved like any other child; a RecyclerView placed as the layout root itself would not
      // be found, since the search covers descendants only.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCollectNumber;
      AppCompatTextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      AppCompatTextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber;
      AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fourteen views are passed on; the cast requires the root
      // element to be a LinearLayoutCompat.
      return new ActivityArticleLoaclDetailsBinding((LinearLayoutCompat) rootView, ivActionMore,
          ivAvatar2, ivCollect, ivLike, ivMessage, ivMore, layBottomMessage, layComment, layReturn,
          recyclerView, tvCollectNumber, tvCommentNumber, tvLikeNumber, tvTitle2);
    }
    // Reached only through a break; getResourceName gives a name like com.galvafen.camp:id/ivMore
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
