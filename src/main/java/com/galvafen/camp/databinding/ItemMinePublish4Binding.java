/*
 * Wraps the item_mine_publish_4 layout in a holder whose public fields point at a FrameLayout
 * container and three text views under a ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing view to bind; both paths resolve
 * every child once and return the same kind of immutable object. Binding fails fast with an
 * exception naming the first missing child id rather than returning a partly filled holder.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemMinePublish4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layCover;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMinePublish4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layCover, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layCover = layCover;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePublish4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout params come only
    // from the layout's own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePublish4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly below so the result is always
    // the layout root, which bind expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mine_publish_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePublish4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a failed lookup it names exactly the view that
    // was missing; layCover is checked first, then tvAuthorName, tvTime and tvTitle.
    missingId: {
      id = R.id.layCover;
      FrameLayout layCover = ViewBindings.findChildViewById(rootView, id);
      if (layCover == null) {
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

      // Reached only when all four lookups succeeded; the cast requires the bound view to be a
      // ConstraintLayout.
      return new ItemMinePublish4Binding((ConstraintLayout) rootView, layCover, tvAuthorName, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child by its resource name, built from the id captured at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
