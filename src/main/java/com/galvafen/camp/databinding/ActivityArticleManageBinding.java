/*
 * Binds the article-manage layout's TabLayout, a plain View named line and a content FrameLayout
 * to typed fields. inflate builds the tree and defers to bind, which looks the three views up in
 * order and throws on the first one missing.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArticleManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityArticleManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameContent, @NonNull View line, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is handled below so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If frameContent is absent, the search stops here and the exception names it, leaving line
      // and tabLayout unchecked.
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityArticleManageBinding((LinearLayoutCompat) rootView, frameContent, line,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException carrying the package-qualified resource name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
