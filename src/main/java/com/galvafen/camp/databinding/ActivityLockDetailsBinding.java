/*
 * Binds activity_lock_details to a holder with an edit StateButton, an avatar image view and two
 * text views for content and name. inflate builds the tree and calls bind. bind resolves the four
 * children in order and builds the holder only when all are present; otherwise a
 * NullPointerException names the first missing id.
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

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityLockDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnEdit;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only bind calls this. tvContent and tvName share a type and are matched by position, so
     * reordering the arguments would compile yet bind them the wrong way round.
     */
    private ActivityLockDetailsBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull StateButton btnEdit, @NonNull AppCompatImageView ivAvatar,
                                       @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params during inflation; attaching is done separately below and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lock_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checks run btnEdit, ivAvatar, tvContent, tvName. A layout lacking both ivAvatar and
            // tvName reports ivAvatar, the earlier one.
            StateButton btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
            if (btnEdit == null) {
                id = R.id.btnEdit;
                break missingId;
            }
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
            if (ivAvatar == null) {
                id = R.id.ivAvatar;
                break missingId;
            }
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                id = R.id.tvContent;
                break missingId;
            }
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }
            // The root is cast to LinearLayoutCompat; a different root type throws
            // ClassCastException.
            return new ActivityLockDetailsBinding((LinearLayoutCompat) rootView, btnEdit, ivAvatar,
                    tvContent, tvName);
        }
        // The resource name has the "package:id/entry" form and is appended to the fixed exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
