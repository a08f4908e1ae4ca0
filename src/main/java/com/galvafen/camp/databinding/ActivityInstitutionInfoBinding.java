/*
 * Binds the activity_institution_info layout to a typed holder with cancel and update
 * StateButtons, avatar and VIP image views, and three text views. inflate builds the tree and
 * calls bind. bind resolves seven children in declaration order and builds the holder only when
 * all exist; otherwise it throws, naming the first missing id.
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

public final class ActivityInstitutionInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnCancel;

    @NonNull
    public final StateButton btnUpdate;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivVip;

    @NonNull
    public final AppCompatTextView tvNameT;

    @NonNull
    public final AppCompatTextView tvNickName;

    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Private and fed only by bind. Parameters of the same type (two buttons, two images, three
     * text views) are matched by position alone, so a reordering would compile but bind the wrong
     * views.
     */
    private ActivityInstitutionInfoBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull StateButton btnCancel, @NonNull StateButton btnUpdate,
                                           @NonNull AppCompatImageView ivAvatar,
                                           @NonNull AppCompatImageView ivVip, @NonNull AppCompatTextView tvNameT,
                                           @NonNull AppCompatTextView tvNickName,
                                           @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.ivAvatar = ivAvatar;
        this.ivVip = ivVip;
        this.tvNameT = tvNameT;
        this.tvNickName = tvNickName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstitutionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstitutionInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached with the parent's layout params; when attachToParent is true the
        // view is added next, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_institution_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstitutionInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The block exits at the first failed lookup. If tvNickName and tvStatus were both
            // missing, btnCancel through tvNameT would resolve and the message would name
            // tvNickName.
            StateButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel == null) {
                id = R.id.btnCancel;
                break missingId;
            }
            StateButton btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
            if (btnUpdate == null) {
                id = R.id.btnUpdate;
                break missingId;
            }
            // Each lookup searches the children's subtrees, not the root view itself. A root that
            // is not a ViewGroup yields null for every lookup, so binding fails on btnCancel.
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
            if (ivAvatar == null) {
                id = R.id.ivAvatar;
                break missingId;
            }
            AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.ivVip);
            if (ivVip == null) {
                id = R.id.ivVip;
                break missingId;
            }
            AppCompatTextView tvNameT = ViewBindings.findChildViewById(rootView, R.id.tvNameT);
            if (tvNameT == null) {
                id = R.id.tvNameT;
                break missingId;
            }
            AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tvNickName);
            if (tvNickName == null) {
                id = R.id.tvNickName;
                break missingId;
            }
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
            if (tvStatus == null) {
                id = R.id.tvStatus;
                break missingId;
            }
            // The root is cast to LinearLayoutCompat, so a root of another type throws
            // ClassCastException.
            return new ActivityInstitutionInfoBinding((LinearLayoutCompat) rootView, btnCancel,
                    btnUpdate, ivAvatar, ivVip, tvNameT, tvNickName, tvStatus);
        }
        // The resource name comes back as "package:id/entry" and is appended to the fixed text of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
