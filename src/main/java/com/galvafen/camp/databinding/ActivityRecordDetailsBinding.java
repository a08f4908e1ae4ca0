/*
 * Binds the activity_record_details layout to eleven child views: two linear containers, an
 * ElementView and eight text views. inflate parses the layout and hands the root to bind. bind
 * resolves each child by id in field order and builds the binding only after all are found; on the
 * first miss it throws with that id's resource name. The binding holds final references into the
 * one inflated tree, so a re-inflated layout needs a new binding.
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

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A descendant container found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layFee;

  @NonNull
  public final LinearLayoutCompat layInfo;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvDealName;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecordType;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * Private, so every instance is built by bind after all eleven lookups have succeeded.
   */
  private ActivityRecordDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layFee, @NonNull LinearLayoutCompat layInfo,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvDealName,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRecordType,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTransactionId) {
    this.rootView = rootView;
    this.layFee = layFee;
    this.layInfo = layInfo;
    this.layReturn = layReturn;
    this.tvDealName = tvDealName;
    this.tvDescribe = tvDescribe;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvRecordType = tvRecordType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to size the layout parameters. Whether the root is attached is
    // decided separately by attachToParent.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind performs every lookup, so both inflate overloads fail the same way when the layout
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. With eleven lookups, a missing
      // tvTime is reported only if the eight lookups before it succeeded.
      id = R.id.layFee;
      LinearLayoutCompat layFee = ViewBindings.findChildViewById(rootView, id);
      if (layFee == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayoutCompat layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layReturn;
      // The generic return type is inferred from this variable. A view with this id that is not an
      // ElementView throws ClassCastException on assignment instead of reaching the missing-id
      // message.
      ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvDealName;
      AppCompatTextView tvDealName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealName == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecordType;
      AppCompatTextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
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

      id = R.id.tvTransactionId;
      AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The root is cast unchecked, so all eleven children can be found and the call can still
      // throw ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityRecordDetailsBinding((LinearLayoutCompat) rootView, layFee, layInfo,
          layReturn, tvDealName, tvDescribe, tvFee, tvName, tvRecordType, tvTime, tvTitle,
          tvTransactionId);
    }
    // Only a break reaches this line, so id always names a lookup that returned null, never a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
