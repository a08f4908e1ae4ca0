/*
 * Binds the dialog_article_share layout: eight LinearLayoutCompat rows, layCollect through
 * layWxCircle, plus the tvCancel text become public, non-null fields. inflate creates the tree and
 * delegates to bind, and bind may also wrap a tree inflated elsewhere. bind resolves the nine
 * children in the same order as the fields and constructs the binding only once all of them exist,
 * so a caller never gets a partly filled binding.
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

public final class DialogArticleShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layCollect;

  @NonNull
  public final LinearLayoutCompat layCopyLink;

  @NonNull
  public final LinearLayoutCompat layDisLike;

  @NonNull
  public final LinearLayoutCompat layReport;

  @NonNull
  public final LinearLayoutCompat layTextSize;

  @NonNull
  public final LinearLayoutCompat layWeiBo;

  @NonNull
  public final LinearLayoutCompat layWx;

  @NonNull
  public final LinearLayoutCompat layWxCircle;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogArticleShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layCollect, @NonNull LinearLayoutCompat layCopyLink,
      @NonNull LinearLayoutCompat layDisLike, @NonNull LinearLayoutCompat layReport,
      @NonNull LinearLayoutCompat layTextSize, @NonNull LinearLayoutCompat layWeiBo,
      @NonNull LinearLayoutCompat layWx, @NonNull LinearLayoutCompat layWxCircle,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.layCollect = layCollect;
    this.layCopyLink = layCopyLink;
    this.layDisLike = layDisLike;
    this.layReport = layReport;
    this.layTextSize = layTextSize;
    this.layWeiBo = layWeiBo;
    this.layWx = layWx;
    this.layWxCircle = layWxCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind received, typed as LinearLayoutCompat rather than plain View.
    return rootView;
  }

  @NonNull
  public static DialogArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here and the addView call below does the attaching. That call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_article_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the return inside this block means every lookup succeeded. Any null jumps straight
    // past it to the error, with id naming the view that failed.
    missingId: {
      id = R.id.layCollect;
      // findChildViewById searches the children of rootView, so these IDs must belong to views
      // inside the root, not to the root itself.
      LinearLayoutCompat layCollect = ViewBindings.findChildViewById(rootView, id);
      if (layCollect == null) {
        break missingId;
      }

      id = R.id.layCopyLink;
      LinearLayoutCompat layCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (layCopyLink == null) {
        break missingId;
      }

      id = R.id.layDisLike;
      LinearLayoutCompat layDisLike = ViewBindings.findChildViewById(rootView, id);
      if (layDisLike == null) {
        break missingId;
      }

      id = R.id.layReport;
      LinearLayoutCompat layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.layTextSize;
      LinearLayoutCompat layTextSize = ViewBindings.findChildViewById(rootView, id);
      if (layTextSize == null) {
        break missingId;
      }

      id = R.id.layWeiBo;
      LinearLayoutCompat layWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (layWeiBo == null) {
        break missingId;
      }

      id = R.id.layWx;
      LinearLayoutCompat layWx = ViewBindings.findChildViewById(rootView, id);
      if (layWx == null) {
        break missingId;
      }

      id = R.id.layWxCircle;
      LinearLayoutCompat layWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (layWxCircle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight of them share the type
      // LinearLayoutCompat, so a swap among those would still compile.
      return new DialogArticleShareBinding((LinearLayoutCompat) rootView, layCollect, layCopyLink,
          layDisLike, layReport, layTextSize, layWeiBo, layWx, layWxCircle, tvCancel);
    }
    // If, say, layWeiBo is absent, the checks before it have passed and the later ones never run.
    // The message then ends with the resource name of layWeiBo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
