/*
 * Binds activity_invite_code, whose root is a ConstraintLayout, to a typed holder. It holds two
 * Guidelines, avatar and QR image views, a back ElementView, a share LinearLayoutCompat and a name
 * text view. inflate creates the tree and delegates to bind. bind resolves the seven children in
 * order and returns the holder only when all are found, throwing with the first missing id
 * otherwise.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
    /**
     * Unlike a LinearLayoutCompat root, this one is a ConstraintLayout; getRoot returns that type,
     * so callers get the constraint API without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivQr;

    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final LinearLayoutCompat layShare;

    @NonNull
    public final AppCompatTextView tvName;

    private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
                                      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivQr,
                                      @NonNull ElementView layReturn, @NonNull LinearLayoutCompat layShare,
                                      @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.ivAvatar = ivAvatar;
        this.ivQr = ivQr;
        this.layReturn = layReturn;
        this.layShare = layShare;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, using the parent only for layout params; the addView below needs
        // parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Guidelines are bound like any other child, so a layout that drops a guideline fails
            // binding even though a Guideline draws nothing.
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, R.id.guideLine1);
            if (guideLine1 == null) {
                id = R.id.guideLine1;
                break missingId;
            }
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, R.id.guideLine2);
            if (guideLine2 == null) {
                id = R.id.guideLine2;
                break missingId;
            }
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
            if (ivAvatar == null) {
                id = R.id.ivAvatar;
                break missingId;
            }
            AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, R.id.ivQr);
            if (ivQr == null) {
                id = R.id.ivQr;
                break missingId;
            }
            ElementView layReturn = ViewBindings.findChildViewById(rootView, R.id.layReturn);
            if (layReturn == null) {
                id = R.id.layReturn;
                break missingId;
            }
            // layShare is a LinearLayoutCompat child here, not the root. It is found by searching
            // the subtrees under the root, which skips the root view itself.
            LinearLayoutCompat layShare = ViewBindings.findChildViewById(rootView, R.id.layShare);
            if (layShare == null) {
                id = R.id.layShare;
                break missingId;
            }
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a tree with another root type
            // throws ClassCastException.
            return new ActivityInviteCodeBinding((ConstraintLayout) rootView, guideLine1, guideLine2,
                    ivAvatar, ivQr, layReturn, layShare, tvName);
        }
        // With, for example, only layShare missing, the five earlier lookups succeed and the
        // message ends in the layShare resource name, "package:id/layShare".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
