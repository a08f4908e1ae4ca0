/*
 * Binds the activity_real_name_result layout to a button and two text views. inflate parses the
 * layout and passes the root to bind. bind looks up each child in turn, and either builds the
 * binding or throws naming the first id it failed to find.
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

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityRealNameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnAction;

  @NonNull
  public final AppCompatTextView idCard;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind with all three children already verified as
   * non-null.
   */
  private ActivityRealNameResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnAction, @NonNull AppCompatTextView idCard,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.idCard = idCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attaching happens on the next lines
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_real_name_result, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both btnAction and idCard is reported as missing
      // btnAction.
      id = R.id.btnAction;
      StateButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.idCard;
      AppCompatTextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root without a check; any root type other than LinearLayoutCompat throws
      // ClassCastException.
      return new ActivityRealNameResultBinding((LinearLayoutCompat) rootView, btnAction, idCard,
          tvName);
    }
    // id still holds the value from the lookup that broke out, e.g. R.id.tvName if only the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
