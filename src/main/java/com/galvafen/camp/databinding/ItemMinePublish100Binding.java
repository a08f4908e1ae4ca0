/*
 * Binds the item_mine_publish_100 layout: three RadiusImageView covers, the layImages container
 * and three text views under a LinearLayoutCompat root. Inflating through either inflate method,
 * or calling bind on an existing tree, leads to the same id-by-id lookup. The lookup runs in
 * declaration order and builds the binding only when all seven views are present. If one is
 * missing, the id held at that moment is turned into a resource name and thrown within a
 * NullPointerException.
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

/**
 * All fields are final and set once by the private constructor, so they stay valid for the life of
 * the bound tree.
 */
public final class ItemMinePublish100Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivCover1;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCover3;

  @NonNull
  public final LinearLayoutCompat layImages;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemMinePublish100Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView ivCover1, @NonNull RadiusImageView ivCover2,
      @NonNull RadiusImageView ivCover3, @NonNull LinearLayoutCompat layImages,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.layImages = layImages;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePublish100Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePublish100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_mine_publish_100, parent, false);
    // Manual attachment requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePublish100Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path after it can read the id that failed.
    int id;
    missingId: {
      id = R.id.ivCover1;
      RadiusImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.ivCover2;
      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.ivCover3;
      RadiusImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      // If the three covers resolve but layImages does not, id is R.id.layImages at the break. The
      // last three lookups are skipped, and the exception names layImages.
      id = R.id.layImages;
      LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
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

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemMinePublish100Binding((LinearLayoutCompat) rootView, ivCover1, ivCover2,
          ivCover3, layImages, tvAuthorName, tvTime, tvTitle);
    }
    // Looks up the package-qualified name of the failing id so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
