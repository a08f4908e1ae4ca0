/*
 * Holds typed references into the fragment_information layout. Its LinearLayoutCompat root
 * contains a FrameLayout area, two images, an image button, a LinearLayoutCompat section with a
 * text view, a TabLayout and two plain Views. inflate creates the hierarchy and delegates to bind,
 * which checks nine ids one after another and constructs the binding only if every one resolves.
 * Fields are public and final, so callers read views directly, while the root stays behind
 * getRoot.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, the accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameHomeContent;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageButton ivHomeMore;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayoutCompat laySearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Typed as plain View, so the field offers only View methods whatever widget the layout places
   * under this id.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so instances come only from bind, which has already checked each of the nine
   * arguments for null.
   */
  private FragmentInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameHomeContent, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageButton ivHomeMore, @NonNull AppCompatImageView ivMessage,
      @NonNull LinearLayoutCompat laySearch, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvSearch, @NonNull View viewDot, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.frameHomeContent = frameHomeContent;
    this.ivAvatar = ivAvatar;
    this.ivHomeMore = ivHomeMore;
    this.ivMessage = ivMessage;
    this.laySearch = laySearch;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewDot = viewDot;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root instead of the parent.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameHomeContent;
      FrameLayout frameHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (frameHomeContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHomeMore;
      AppCompatImageButton ivHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMore == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayoutCompat laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // These two lookups accept any view class at their ids, so only an absent id makes bind fail
      // here. For the typed lookups above, a widget of another class would instead raise
      // ClassCastException at the assignment.
      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      return new FragmentInformationBinding((LinearLayoutCompat) rootView, frameHomeContent,
          ivAvatar, ivHomeMore, ivMessage, laySearch, tabLayout, tvSearch, viewDot, viewGradient);
    }
    // id holds the first id that failed. For example, if only viewGradient is absent, every
    // earlier lookup passed and the message ends with com.galvafen.camp:id/viewGradient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
