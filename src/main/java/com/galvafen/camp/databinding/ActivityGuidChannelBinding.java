/*
 * Builds a typed holder for the activity_guid_channel layout, exposing a submit StateButton, a
 * RecyclerView and a skip text view. Callers either inflate, which inflates the layout and hands
 * the root to bind, or call bind on an existing view tree. bind resolves the three children in a
 * fixed order and constructs the holder only when all are present, so every public field is
 * non-null.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityGuidChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnSubmit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvSkip;

    private ActivityGuidChannelBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull StateButton btnSubmit, @NonNull RecyclerView recyclerView,
                                       @NonNull AppCompatTextView tvSkip) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and, with attachToParent true, added to parent
        // afterwards; that step needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_guid_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidChannelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run btnSubmit, recyclerView, tvSkip. If several are missing, the exception
            // names only the first: with recyclerView and tvSkip both absent, the message ends in
            // the recyclerView resource name.
            StateButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (btnSubmit == null) {
                id = R.id.btnSubmit;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }
            AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tvSkip);
            if (tvSkip == null) {
                id = R.id.tvSkip;
                break missingId;
            }
            // The root is cast to LinearLayoutCompat, so binding a view tree with another root
            // type throws ClassCastException.
            return new ActivityGuidChannelBinding((LinearLayoutCompat) rootView, btnSubmit,
                    recyclerView, tvSkip);
        }
        // getResourceName yields the full "package:id/name" form, which is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
