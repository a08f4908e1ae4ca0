/*
 * Builds or wraps the article preview screen's view tree and holds typed references to its
 * LinearLayoutCompat root and five child views. inflate creates the tree from
 * R.layout.activity_article_preview and passes its root to bind. bind can also be called directly
 * on an existing tree. bind looks up each child by ID in a fixed order and builds the object only
 * when every lookup succeeds. The fields are final, so a binding always points at one tree.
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

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityArticlePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppCompatImageView ivActionMore;

  @NonNull
  public final RadiusImageView ivAvatar2;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ActivityArticlePreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppCompatImageView ivActionMore,
      @NonNull RadiusImageView ivAvatar2, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.ivActionMore = ivActionMore;
    this.ivAvatar2 = ivAvatar2;
    this.layReturn = layReturn;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a detached tree, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that bind receives the layout's own root. When attach
    // is true, inflate returns the parent instead of that root. The parent, if present, only
    // supplies layout params here. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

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

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null. The cast requires the
      // given root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ActivityArticlePreviewBinding((LinearLayoutCompat) rootView, frameLayoutContent,
          ivActionMore, ivAvatar2, layReturn, tvTitle2);
    }
    // id still holds the ID of the lookup that failed. For example, if ivAvatar2 is absent, the
    // first two lookups pass and the message names the ivAvatar2 resource. layReturn and tvTitle2
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
