/*
 * Builds typed references to the views of the activity_creation_certification layout. The inflate
 * methods create the view tree from that layout and pass its root to bind. bind looks up eight
 * child views by ID, one after another, and hands them with the root to the private constructor.
 * Every field is final and set once, so a binding always points at the same views. The root must
 * be a LinearLayoutCompat and every listed ID must be present, or bind throws.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityCreationCertificationBinding implements ViewBinding {    
    /**
     * Returned by getRoot; bind supplies it by casting its argument to LinearLayoutCompat.
     */
    @NonNull 
    private final LinearLayoutCompat rootView;

    @NonNull 
    public final StateButton btnSubmit;

    @NonNull 
    public final AppCompatEditText etAccount;

    @NonNull 
    public final AppCompatImageView ivAvatar;

    @NonNull 
    public final AppCompatImageView ivCover;

    @NonNull 
    public final LinearLayoutCompat layDetailsWay;

    @NonNull 
    public final LinearLayoutCompat layLink;

    @NonNull 
    public final AppCompatEditText tvLink;

    @NonNull 
    public final AppCompatTextView tvTools;

    private ActivityCreationCertificationBinding(
        @NonNull LinearLayoutCompat rootView, 
        @NonNull StateButton btnSubmit, 
        @NonNull AppCompatEditText etAccount, 
        @NonNull AppCompatImageView ivAvatar, 
        @NonNull AppCompatImageView ivCover, 
        @NonNull LinearLayoutCompat layDetailsWay, 
        @NonNull LinearLayoutCompat layLink, 
        @NonNull AppCompatEditText tvLink, 
        @NonNull AppCompatTextView tvTools
    ) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAccount = etAccount;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.layDetailsWay = layDetailsWay;
        this.layLink = layLink;
        this.tvLink = tvLink;
        this.tvTools = tvTools;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreationCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreationCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build the root's layout params from it, while
        // attaching is left to the addView below. When attachToParent is true, parent must not be
        // null, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_creation_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreationCertificationBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its ID.
        int id;
        // Each step sets id before searching, and any null result breaks out of this block with id
        // still naming that view. For example, if btnSubmit is found but etAccount is not, control
        // skips the return and reaches the throw with id equal to R.id.etAccount. The lookup order
        // therefore decides which ID is reported when several are absent.
        missingId: {
            id = R.id.btnSubmit;
            StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etAccount;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layDetailsWay;
            LinearLayoutCompat layDetailsWay = ViewBindings.findChildViewById(rootView, id);
            if (layDetailsWay == null) {
                break missingId;
            }

            id = R.id.layLink;
            LinearLayoutCompat layLink = ViewBindings.findChildViewById(rootView, id);
            if (layLink == null) {
                break missingId;
            }

            id = R.id.tvLink;
            AppCompatEditText tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tvTools;
            AppCompatTextView tvTools = ViewBindings.findChildViewById(rootView, id);
            if (tvTools == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayoutCompat.
            return new ActivityCreationCertificationBinding((LinearLayoutCompat) rootView, btnSubmit,
                    etAccount, ivAvatar, ivCover, layDetailsWay, layLink, tvLink, tvTools);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
