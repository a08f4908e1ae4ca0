/*
 * Inflates or wraps the activity_smart_list layout and exposes an image view, an ElementView, a
 * text view and a nested SmartListBinding next to the LinearLayoutCompat root. bind looks the
 * children up in order. For smart_list it finds the included view and hands it to
 * SmartListBinding.bind, keeping the returned binding rather than the raw view. Any id that cannot
 * be found becomes a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivitySmartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ElementView layReturn;

  /**
   * Holds a binding object, not a view; the views inside the included part are reached through
   * this field's own members.
   */
  @NonNull
  public final SmartListBinding smartList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind creates instances, after all four lookups have succeeded.
   */
  private ActivitySmartListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull ElementView layReturn,
      @NonNull SmartListBinding smartList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.layReturn = layReturn;
    this.smartList = smartList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_smart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Order is ivSetting, layReturn, smart_list, tvTitle, so the nested binding is built before
    // tvTitle is checked.
    missingId: {
      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.smart_list;
      // Found as a plain View; only its presence is checked here, and handling of its contents is
      // left to SmartListBinding.bind.
      View smartList = ViewBindings.findChildViewById(rootView, id);
      if (smartList == null) {
        break missingId;
      }
      // Runs only after the null check above, so SmartListBinding.bind never receives null from
      // this method.
      SmartListBinding binding_smartList = SmartListBinding.bind(smartList);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySmartListBinding((LinearLayoutCompat) rootView, ivSetting, layReturn,
          binding_smartList, tvTitle);
    }
    // id at this point names whichever of the four lookups failed, for example R.id.smart_list
    // when the included view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
