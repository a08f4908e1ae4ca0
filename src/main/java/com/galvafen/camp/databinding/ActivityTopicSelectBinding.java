/*
 * Holds typed references to the views of the topic selection layout, so a screen can reach the
 * search box, avatar, four lists and text views without repeated lookups. Both inflate overloads
 * inflate that layout detached and hand its root to bind, and bind can also be called directly on
 * a root that is already inflated. bind resolves each child id in a fixed order and either returns
 * an instance with every field set or throws, so a returned binding never holds a null view.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

/**
 * 话题选择页面
 */
public final class ActivityTopicSelectBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayoutCompat; getRoot hands back this same instance,
   * which is what a screen passes to setContentView or adds to a container.
   */
  @NonNull private final LinearLayoutCompat rootView;

  public final AppCompatEditText etSearch;

  public final AppCompatImageView ivAvatar;

  public final LinearLayoutCompat layNormalData;

  public final ElementView layReturn;

  public final LinearLayoutCompat laySearchData;

  public final LinearLayoutCompat laySubmit;

  public final RecyclerView recyclerViewAll;

  public final RecyclerView recyclerViewMine;

  public final RecyclerView recyclerViewRecommend;

  public final RecyclerView recyclerViewSearch;

  public final AppCompatTextView tvAll;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvRecommend;

  public final AppCompatTextView tvSubmit;

  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check,
   * which is what lets the public fields be read without null checks.
   */
  private ActivityTopicSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayoutCompat layNormalData, @NonNull ElementView layReturn,
      @NonNull LinearLayoutCompat laySearchData, @NonNull LinearLayoutCompat laySubmit,
      @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerViewMine,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull RecyclerView recyclerViewSearch,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAvatar = ivAvatar;
    this.layNormalData = layNormalData;
    this.layReturn = layReturn;
    this.laySearchData = laySearchData;
    this.laySubmit = laySubmit;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewMine = recyclerViewMine;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container;
    // use the three-argument overload when it will live inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; when a parent is given it still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_topic_select, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Each step assigns id before its lookup and breaks on null, so the first absent view ends the
    // search and only that one is reported. Example: if etSearch and ivAvatar are found but
    // layNormalData is not, id is left as R.id.layNormalData and the message names that resource.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layNormalData;
      LinearLayoutCompat layNormalData = ViewBindings.findChildViewById(rootView, id);
      if (layNormalData == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.laySearchData;
      LinearLayoutCompat laySearchData = ViewBindings.findChildViewById(rootView, id);
      if (laySearchData == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayoutCompat laySubmit = ViewBindings.findChildViewById(rootView, id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewMine;
      RecyclerView recyclerViewMine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMine == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast needs the layout root to be a
      // LinearLayoutCompat, and any other root type fails here with ClassCastException, not the
      // missing-view error.
      return new ActivityTopicSelectBinding((LinearLayoutCompat) rootView, etSearch, ivAvatar,
          layNormalData, layReturn, laySearchData, laySubmit, recyclerViewAll, recyclerViewMine,
          recyclerViewRecommend, recyclerViewSearch, tvAll, tvName, tvRecommend, tvSubmit, tvTitle);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
