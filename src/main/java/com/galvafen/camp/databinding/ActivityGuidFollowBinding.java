/*
 * Turns the activity_guid_follow layout into a typed holder with two StateButtons (change and
 * submit), a RecyclerView and a skip text view. inflate produces the view tree and delegates to
 * bind. bind checks each child in field order and builds the holder only once all four are found;
 * otherwise it throws with the missing id's resource name.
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

public final class ActivityGuidFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnChange;

    @NonNull
    public final StateButton btnSubmit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * Private, with bind as the sole caller, so the fields hold views already confirmed to exist
     * below the root.
     */
    private ActivityGuidFollowBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull StateButton btnChange, @NonNull StateButton btnSubmit,
                                      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvSkip) {
        this.rootView = rootView;
        this.btnChange = btnChange;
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
    public static ActivityGuidFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when a parent is given; the explicit addView below does the
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_guid_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidFollowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // btnChange is checked first, so a layout missing both buttons reports btnChange,
            // never btnSubmit.
            StateButton btnChange = ViewBindings.findChildViewById(rootView, R.id.btnChange);
            if (btnChange == null) {
                id = R.id.btnChange;
                break missingId;
            }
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
            // Both buttons share the StateButton type, so their argument order must match the
            // constructor; a swap would still compile. The root cast throws ClassCastException for
            // a non-LinearLayoutCompat root.
            return new ActivityGuidFollowBinding((LinearLayoutCompat) rootView, btnChange, btnSubmit,
                    recyclerView, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
