/*
 * Holds typed references to the search field, return control, submit text and an included list
 * section of the user publish search layout, the last exposed as its own nested binding. Both
 * inflate overloads inflate detached and pass the root to bind, which checks four ids in order and
 * throws on the first one missing.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

/**
 * 用户发布内容搜索页面
 */
public final class ActivityUserPublishSearchBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  public final AppCompatEditText etSearch;

  public final ElementView layReturn;

  /**
   * Nested binding for the included list section, built by SmartListBinding.bind from the view
   * with id smart_list rather than being a plain view reference.
   */
  public final SmartListBinding smartList;

  public final AppCompatTextView tvSubmit;

  private ActivityUserPublishSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ElementView layReturn,
      @NonNull SmartListBinding smartList, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layReturn = layReturn;
    this.smartList = smartList;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_publish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPublishSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.smart_list;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // are bound by SmartListBinding.bind on the next step.
      View smart_list = ViewBindings.findChildViewById(rootView, id);
      if (smart_list == null) {
        break missingId;
      }
      // Runs before tvSubmit is looked up, so any failure inside the nested bind surfaces before a
      // missing tvSubmit would be reported.
      SmartListBinding smartList = SmartListBinding.bind(smart_list);

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout root to be a
      // LinearLayoutCompat.
      return new ActivityUserPublishSearchBinding((LinearLayoutCompat) rootView, etSearch,
          layReturn, smartList, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
