/*
 * Inflates or wraps the activity_subject_details layout and exposes eleven view fields, among them
 * a RecyclerView and a SmartRefreshLayout, next to the root. Both inflate overloads end in bind,
 * which looks up ten children by id in a fixed order. It throws a NullPointerException naming the
 * first child that is missing. layContent is not looked up at all: it is the root view itself cast
 * to LinearLayoutCompat, so getRoot and layContent return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySubjectDetailsBinding implements ViewBinding {
  /**
   * Same object as layContent; both references are filled from the one view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubscribe;

  @NonNull
  public final ElementView evType;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Never missing, because bind takes it from the root rather than from a child lookup; the
   * SuppressWarnings annotation only affects static analysis.
   */
  @NonNull
  @SuppressWarnings("PMD.SingularField")
  public final LinearLayoutCompat layContent;

  @NonNull
  public final LinearLayoutCompat layType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubjectTitle;

  @NonNull
  public final AppCompatTextView tvSubscribeNumber;

  /**
   * bind passes the same instance for rootView and layContent, so changes made through either
   * reference affect the other.
   */
  private ActivitySubjectDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubscribe, @NonNull ElementView evType,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayoutCompat layContent,
      @NonNull LinearLayoutCompat layType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubjectTitle,
      @NonNull AppCompatTextView tvSubscribeNumber) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.evType = evType;
    this.ivCover = ivCover;
    this.layContent = layContent;
    this.layType = layType;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubscribeNumber = tvSubscribeNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is invoked on it.
   */
  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_subject_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Ten id lookups run in order; layContent sits between ivCover and layType without a lookup,
    // so its id can never appear in the error message.
    missingId: {
      id = R.id.btnSubscribe;
      StateButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.evType;
      ElementView evType = ViewBindings.findChildViewById(rootView, id);
      if (evType == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast happens here, partway through. A root of another type throws
      // ClassCastException before layType and the later ids are checked, even if some of them are
      // missing.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

      id = R.id.layType;
      LinearLayoutCompat layType = ViewBindings.findChildViewById(rootView, id);
      if (layType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById searches all descendants, so this finds the view wherever it sits under
      // the root, not only among direct children.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      AppCompatTextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNumber;
      AppCompatTextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      // The first argument repeats the cast already made for layContent; both come from the same
      // rootView.
      return new ActivitySubjectDetailsBinding((LinearLayoutCompat) rootView, btnSubscribe, evType,
          ivCover, layContent, layType, recyclerView, smartRefreshLayout, tvDescribe, tvName,
          tvSubjectTitle, tvSubscribeNumber);
    }
    // Only the ten looked-up ids can reach this point; for example, a missing tvSubscribeNumber
    // gives a message ending in id/tvSubscribeNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
