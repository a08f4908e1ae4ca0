/*
 * Binds the fragment_reprint layout to typed fields. inflate builds the view tree and passes its
 * top view to bind, which finds five child views by id and hands them to the private constructor.
 * An instance exists only after every lookup has found its view, so each public field is non-null
 * from construction on. getRoot gives back the top FrameLayout for the caller to attach or return
 * as the fragment's view.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class FragmentReprintBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateButton btnAction;

  @NonNull
  public final LinearLayoutCompat layCertification;

  @NonNull
  public final LinearLayoutCompat layPasteLink;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only caller, and it calls this only after all five lookups succeed.
   */
  private FragmentReprintBinding(@NonNull FrameLayout rootView, @NonNull StateButton btnAction,
      @NonNull LinearLayoutCompat layCertification, @NonNull LinearLayoutCompat layPasteLink,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layCertification = layCertification;
    this.layPasteLink = layPasteLink;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view instead of parent, which bind
    // needs for its cast; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_reprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: a failed lookup breaks straight to the throw below with id still holding
    // that view's id, while success returns from inside.
    missingId: {
      id = R.id.btnAction;
      StateButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layCertification;
      LinearLayoutCompat layCertification = ViewBindings.findChildViewById(rootView, id);
      if (layCertification == null) {
        break missingId;
      }

      id = R.id.layPasteLink;
      LinearLayoutCompat layPasteLink = ViewBindings.findChildViewById(rootView, id);
      if (layPasteLink == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentReprintBinding((FrameLayout) rootView, btnAction, layCertification,
          layPasteLink, tvLink, tvName);
    }
    // Turns the numeric id into its resource name for the message. For example, if tvLink is
    // absent, id holds R.id.tvLink, tvName is never looked up, and the error names tvLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
