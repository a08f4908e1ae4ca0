/*
 * Exposes the sixteen views of the activity_chat layout as typed fields under a LinearLayoutCompat
 * root. inflate creates the tree from that layout, and bind resolves every view by id in one pass.
 * bind constructs the binding only if all sixteen exist; otherwise it throws NullPointerException
 * with the first missing id. Each container and each view inside one is looked up directly from
 * the root, whatever its nesting, so no field depends on another.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final ElementView evSendMsg;

  @NonNull
  public final FrameLayout frameLayoutAudio;

  /**
   * ivAvatar is an AppCompatImageView here. The R.id.ivAvatar constant is shared by every layout
   * that uses that id, and each bind searches only its own tree, so the same id can hold different
   * view types in different layouts.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Five LinearLayoutCompat fields and four FrameLayout fields hold containers. Their types are
   * checked only by the assignment in bind, so changing one in the layout to another ViewGroup
   * fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layBottomLand;

  @NonNull
  public final LinearLayoutCompat layBottomPanel;

  @NonNull
  public final LinearLayoutCompat layEmo;

  @NonNull
  public final FrameLayout layLL;

  @NonNull
  public final LinearLayoutCompat layMessage;

  @NonNull
  public final LinearLayoutCompat layMore;

  @NonNull
  public final FrameLayout layPanel;

  @NonNull
  public final FrameLayout layPanelExtra;

  /**
   * recyclerView, recyclerViewEmotion and recyclerViewMore each need a distinct id. If two shared
   * one, the lookup would return the first match in traversal order for both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewEmotion;

  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes seventeen parameters, root first, in the same order that bind passes them. Adding a view
   * means updating the fields, this signature, the assignments and the call in bind together.
   */
  private ActivityChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etMessage, @NonNull ElementView evSendMsg,
      @NonNull FrameLayout frameLayoutAudio, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayoutCompat layBottomLand, @NonNull LinearLayoutCompat layBottomPanel,
      @NonNull LinearLayoutCompat layEmo, @NonNull FrameLayout layLL,
      @NonNull LinearLayoutCompat layMessage, @NonNull LinearLayoutCompat layMore,
      @NonNull FrameLayout layPanel, @NonNull FrameLayout layPanelExtra,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewEmotion,
      @NonNull RecyclerView recyclerViewMore, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.evSendMsg = evSendMsg;
    this.frameLayoutAudio = frameLayoutAudio;
    this.ivAvatar = ivAvatar;
    this.layBottomLand = layBottomLand;
    this.layBottomPanel = layBottomPanel;
    this.layEmo = layEmo;
    this.layLL = layLL;
    this.layMessage = layMessage;
    this.layMore = layMore;
    this.layPanel = layPanel;
    this.layPanelExtra = layPanelExtra;
    this.recyclerView = recyclerView;
    this.recyclerViewEmotion = recyclerViewEmotion;
    this.recyclerViewMore = recyclerViewMore;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root. Attaching afterwards, when
    // asked, requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Sixteen lookups, each followed by a break on null. Their order decides which id is reported
    // when several views are missing; for example, with layEmo and layMore both absent, the
    // message names layEmo.
    missingId: {
      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.evSendMsg;
      ElementView evSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (evSendMsg == null) {
        break missingId;
      }

      id = R.id.frameLayoutAudio;
      // If the view under this id is not a FrameLayout, the assignment throws ClassCastException
      // before the null check runs.
      FrameLayout frameLayoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAudio == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layBottomLand;
      LinearLayoutCompat layBottomLand = ViewBindings.findChildViewById(rootView, id);
      if (layBottomLand == null) {
        break missingId;
      }

      id = R.id.layBottomPanel;
      LinearLayoutCompat layBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (layBottomPanel == null) {
        break missingId;
      }

      id = R.id.layEmo;
      LinearLayoutCompat layEmo = ViewBindings.findChildViewById(rootView, id);
      if (layEmo == null) {
        break missingId;
      }

      id = R.id.layLL;
      FrameLayout layLL = ViewBindings.findChildViewById(rootView, id);
      if (layLL == null) {
        break missingId;
      }

      id = R.id.layMessage;
      LinearLayoutCompat layMessage = ViewBindings.findChildViewById(rootView, id);
      if (layMessage == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayoutCompat layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.layPanel;
      FrameLayout layPanel = ViewBindings.findChildViewById(rootView, id);
      if (layPanel == null) {
        break missingId;
      }

      id = R.id.layPanelExtra;
      FrameLayout layPanelExtra = ViewBindings.findChildViewById(rootView, id);
      if (layPanelExtra == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmotion;
      RecyclerView recyclerViewEmotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmotion == null) {
        break missingId;
      }

      id = R.id.recyclerViewMore;
      RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still needs rootView itself to
      // be a LinearLayoutCompat.
      return new ActivityChatBinding((LinearLayoutCompat) rootView, etMessage, evSendMsg,
          frameLayoutAudio, ivAvatar, layBottomLand, layBottomPanel, layEmo, layLL, layMessage,
          layMore, layPanel, layPanelExtra, recyclerView, recyclerViewEmotion, recyclerViewMore,
          smartRefreshLayout);
    }
    // id is the last value assigned before the break, so getResourceName resolves exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
