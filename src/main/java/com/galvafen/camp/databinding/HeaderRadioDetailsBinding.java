/*
 * Holds typed references to the thirty required child views of the header_radio_details layout,
 * among them image views, frame and linear containers, a RecyclerView, a WebView and several text
 * views. The inflate overloads turn that layout into a view tree, optionally attach it to a
 * parent, and always finish by calling bind on the new root. bind resolves every child by id in a
 * fixed order and builds the instance only if all thirty are found. Otherwise it throws before
 * anything is constructed, so a live instance never has a null field. The binding holds the views
 * themselves, so changes made through its fields show up on screen directly.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.galvafen.camp.R;
import com.galvafen.camp.widget.view.CircleProgressView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Use the {@link #inflate} static method to create new instances.
 */
public final class HeaderRadioDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleProgressView cpRadio;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPreView;

  @NonNull
  public final LinearLayoutCompat layCommentAction;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final LinearLayoutCompat layDefaultInfoPanel;

  @NonNull
  public final LinearLayoutCompat layHotComment;

  @NonNull
  public final LinearLayoutCompat layInfo;

  @NonNull
  public final FrameLayout layPlayProgress;

  @NonNull
  public final LinearLayoutCompat layRadio;

  @NonNull
  public final FrameLayout layRadioPause;

  @NonNull
  public final FrameLayout layRadioStart;

  @NonNull
  public final MusicSpectrumBar musicProgressBar;

  @NonNull
  public final RecyclerView recyclerViewHotComment;

  @NonNull
  public final AppCompatTextView tvContentAction;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEssence;

  @NonNull
  public final AppCompatTextView tvExpStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRadioSpeed;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional and share types with their neighbours; for example, many consecutive
   * AppCompatTextView parameters can be swapped without a compile error. Adding or removing a view
   * therefore means changing the field list, this parameter list and the argument list in bind
   * together, in the same order.
   */
  private HeaderRadioDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleProgressView cpRadio, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPause,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPreView,
      @NonNull LinearLayoutCompat layCommentAction, @NonNull LinearLayoutCompat layContent,
      @NonNull LinearLayoutCompat layDefaultInfoPanel, @NonNull LinearLayoutCompat layHotComment,
      @NonNull LinearLayoutCompat layInfo, @NonNull FrameLayout layPlayProgress,
      @NonNull LinearLayoutCompat layRadio, @NonNull FrameLayout layRadioPause,
      @NonNull FrameLayout layRadioStart, @NonNull MusicSpectrumBar musicProgressBar,
      @NonNull RecyclerView recyclerViewHotComment, @NonNull AppCompatTextView tvContentAction,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvEssence, @NonNull AppCompatTextView tvExpStatus,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvRadioSpeed, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalTime, @NonNull WebView webView) {
    // No null checks here, because bind is the only caller and it has already rejected any missing
    // view.
    this.rootView = rootView;
    this.cpRadio = cpRadio;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPreView = ivPreView;
    this.layCommentAction = layCommentAction;
    this.layContent = layContent;
    this.layDefaultInfoPanel = layDefaultInfoPanel;
    this.layHotComment = layHotComment;
    this.layInfo = layInfo;
    this.layPlayProgress = layPlayProgress;
    this.layRadio = layRadio;
    this.layRadioPause = layRadioPause;
    this.layRadioStart = layRadioStart;
    this.musicProgressBar = musicProgressBar;
    this.recyclerViewHotComment = recyclerViewHotComment;
    this.tvContentAction = tvContentAction;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvEssence = tvEssence;
    this.tvExpStatus = tvExpStatus;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRadioSpeed = tvRadioSpeed;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.webView = webView;
  }

  /**
   * Covariant override of ViewBinding.getRoot. Callers get the root as a LinearLayoutCompat rather
   * than a plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The resulting root has no parent-derived layout
   * parameters and is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static HeaderRadioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRadioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not parent. The optional parent only supplies the layout parameters built from the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.header_radio_details, parent, false);
    // Attaching is a separate step, so when attachToParent is true parent must be non-null,
    // because addView is called on it. The root is added at the end of the parent's children, and
    // only then is bind run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRadioDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first records its id in id and then breaks out of this labeled block on a null
    // result. The failure path below can then report exactly which view was missing. The order of
    // these blocks decides which id is reported when several are absent: if both tvName and
    // tvTitle were missing, tvName is checked first and is the one named.
    missingId: {
      id = R.id.cpRadio;
      // The generic return type is bound to the local's declared class. A child that has this id
      // but a different class throws ClassCastException here instead of reaching the null check.
      CircleProgressView cpRadio = ViewBindings.findChildViewById(rootView, id);
      if (cpRadio == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPreView;
      AppCompatImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.layCommentAction;
      LinearLayoutCompat layCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (layCommentAction == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayoutCompat layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layDefaultInfoPanel;
      LinearLayoutCompat layDefaultInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (layDefaultInfoPanel == null) {
        break missingId;
      }

      id = R.id.layHotComment;
      LinearLayoutCompat layHotComment = ViewBindings.findChildViewById(rootView, id);
      if (layHotComment == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayoutCompat layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layPlayProgress;
      // This lookup and the two for layRadioPause and layRadioStart expect a FrameLayout or a
      // subclass of it. If the layout declares any of them as another container type, the
      // assignment throws ClassCastException.
      FrameLayout layPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (layPlayProgress == null) {
        break missingId;
      }

      id = R.id.layRadio;
      LinearLayoutCompat layRadio = ViewBindings.findChildViewById(rootView, id);
      if (layRadio == null) {
        break missingId;
      }

      id = R.id.layRadioPause;
      FrameLayout layRadioPause = ViewBindings.findChildViewById(rootView, id);
      if (layRadioPause == null) {
        break missingId;
      }

      id = R.id.layRadioStart;
      FrameLayout layRadioStart = ViewBindings.findChildViewById(rootView, id);
      if (layRadioStart == null) {
        break missingId;
      }

      id = R.id.musicProgressBar;
      MusicSpectrumBar musicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewHotComment;
      RecyclerView recyclerViewHotComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotComment == null) {
        break missingId;
      }

      id = R.id.tvContentAction;
      AppCompatTextView tvContentAction = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAction == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEssence;
      AppCompatTextView tvEssence = ViewBindings.findChildViewById(rootView, id);
      if (tvEssence == null) {
        break missingId;
      }

      id = R.id.tvExpStatus;
      AppCompatTextView tvExpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRadioSpeed;
      AppCompatTextView tvRadioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioSpeed == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup in the chain. If it fails, id holds R.id.webView, and the message names
      // webView even though the other twenty-nine views were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every one of the thirty lookups returned a view. The cast requires the
      // layout's root element to be a LinearLayoutCompat or a subclass, and throws
      // ClassCastException otherwise.
      return new HeaderRadioDetailsBinding((LinearLayoutCompat) rootView, cpRadio, ivAvatar, ivNext,
          ivPause, ivPlay, ivPreView, layCommentAction, layContent, layDefaultInfoPanel,
          layHotComment, layInfo, layPlayProgress, layRadio, layRadioPause, layRadioStart,
          musicProgressBar, recyclerViewHotComment, tvContentAction, tvCurrentTime, tvDuration,
          tvEssence, tvExpStatus, tvName, tvNumber, tvRadioSpeed, tvSubTitle, tvTime, tvTitle,
          tvTotalTime, webView);
    }
    // Converts the int id left in id into its resource name, in package:type/entry form, so the
    // exception text identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no partly filled binding escapes. Callers
    // see a NullPointerException that carries only this message and no cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
