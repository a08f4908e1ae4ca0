/*
 * Exposes the dialog_manuscript_more layout as typed fields: three LinearLayoutCompat rows
 * layDelete, layDetails and layEdit, plus a tvCancel text view. Either inflate overload produces
 * the view tree and hands it to bind, which resolves each child by id and fails fast on the first
 * one the layout lacks, so field access never needs null checks.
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

public final class DialogManuscriptMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The rows are typed as LinearLayoutCompat, so the matching layout elements must be that class
   * or a subclass; otherwise the assignment from findChildViewById fails with a ClassCastException
   * during bind.
   */
  @NonNull
  public final LinearLayoutCompat layDelete;

  @NonNull
  public final LinearLayoutCompat layDetails;

  @NonNull
  public final LinearLayoutCompat layEdit;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogManuscriptMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layDelete, @NonNull LinearLayoutCompat layDetails,
      @NonNull LinearLayoutCompat layEdit, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.layDelete = layDelete;
    this.layDetails = layDetails;
    this.layEdit = layEdit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManuscriptMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManuscriptMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_manuscript_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManuscriptMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.layDelete;
      LinearLayoutCompat layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayoutCompat layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layEdit;
      LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView itself is not looked up but cast, so binding a view whose outermost element is
      // another type throws a ClassCastException instead of the missing-view NullPointerException.
      return new DialogManuscriptMoreBinding((LinearLayoutCompat) rootView, layDelete, layDetails,
          layEdit, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
