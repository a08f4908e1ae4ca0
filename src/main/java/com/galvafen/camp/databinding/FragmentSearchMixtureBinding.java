/*
 * Binds the fragment_search_mixture layout, whose fifteen child views cover a loading area, a
 * scrolling content area, a user section and four RecyclerViews with their headings. inflate
 * builds the tree and hands its top view to bind, which looks up each id in a fixed order and
 * stops at the first miss. Only when all fifteen are found does the private constructor run, so
 * every public field of an instance is non-null. getRoot returns the top FrameLayout, which the
 * caller attaches or returns as the fragment's view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentSearchMixtureBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Loading indicator found by id; like every field here it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final FrameLayout frameEmptyRecommend;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Typed as NestedScrollView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView layContent;

  @NonNull
  public final LinearLayoutCompat layLoading;

  @NonNull
  public final LinearLayoutCompat layUser;

  @NonNull
  public final LinearLayoutCompat layUserViewMore;

  /**
   * One of four separate RecyclerViews; each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final RecyclerView recyclerViewExample;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final AppCompatTextView tvArticleName;

  @NonNull
  public final AppCompatTextView tvExample;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubject;

  /**
   * Private, so bind is the only way to build one, and it passes views in the same order it looked
   * them up.
   */
  private FragmentSearchMixtureBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull FrameLayout frameEmptyRecommend,
      @NonNull AppCompatImageView ivAvatar, @NonNull NestedScrollView layContent,
      @NonNull LinearLayoutCompat layLoading, @NonNull LinearLayoutCompat layUser,
      @NonNull LinearLayoutCompat layUserViewMore, @NonNull RecyclerView recyclerViewArticle,
      @NonNull RecyclerView recyclerViewExample, @NonNull RecyclerView recyclerViewSubject,
      @NonNull RecyclerView recyclerViewUser, @NonNull AppCompatTextView tvArticleName,
      @NonNull AppCompatTextView tvExample, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.frameEmptyRecommend = frameEmptyRecommend;
    this.ivAvatar = ivAvatar;
    this.layContent = layContent;
    this.layLoading = layLoading;
    this.layUser = layUser;
    this.layUserViewMore = layUserViewMore;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewExample = recyclerViewExample;
    this.recyclerViewSubject = recyclerViewSubject;
    this.recyclerViewUser = recyclerViewUser;
    this.tvArticleName = tvArticleName;
    this.tvExample = tvExample;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMixtureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate's return value the layout's own top view rather than parent; attaching
    // is done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_search_mixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMixtureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out to the throw, with id left on the view that
    // was missing.
    missingId: {
      id = R.id.avLoading;
      AVLoadingIndicatorView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.frameEmptyRecommend;
      FrameLayout frameEmptyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyRecommend == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layContent;
      NestedScrollView layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layLoading;
      LinearLayoutCompat layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      // Sixth of fifteen lookups. If layUser is missing, the five views before it were found, the
      // nine after it are never searched, and the error names layUser.
      id = R.id.layUser;
      LinearLayoutCompat layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.layUserViewMore;
      LinearLayoutCompat layUserViewMore = ViewBindings.findChildViewById(rootView, id);
      if (layUserViewMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewArticle;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.recyclerViewExample;
      RecyclerView recyclerViewExample = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExample == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubject;
      RecyclerView recyclerViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.recyclerViewUser;
      RecyclerView recyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.tvArticleName;
      AppCompatTextView tvArticleName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleName == null) {
        break missingId;
      }

      id = R.id.tvExample;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast needs the layout's top element to
      // be a FrameLayout, or it throws ClassCastException.
      return new FragmentSearchMixtureBinding((FrameLayout) rootView, avLoading, frameEmptyRecommend,
          ivAvatar, layContent, layLoading, layUser, layUserViewMore, recyclerViewArticle,
          recyclerViewExample, recyclerViewSubject, recyclerViewUser, tvArticleName, tvExample,
          tvName, tvSubject);
    }
    // Resolves the numeric id to its resource name so the error message names the missing view;
    // only the first missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
