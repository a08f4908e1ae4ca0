/*
 * Binds the item_topic_2 layout, a FrameLayout root holding the ivAdd and ivAvatar images and the
 * tvName text, to final fields. The inflate overloads inflate the layout and then call bind, and
 * bind can also be given an already inflated view. On either path the private constructor runs
 * only once all three children are found.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemTopic2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once by the constructor; bind never passes null here, so callers may use it without
     * checks.
     */
    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemTopic2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivAdd,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopic2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching; the caller
        // adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopic2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; parent, if given, only
        // supplies layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_topic_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopic2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Lookups run in field order: if ivAdd exists but ivAvatar does not, the break leaves
            // id at R.id.ivAvatar and tvName is never searched.
            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting assumes the bound view is a FrameLayout; another root type throws
            // ClassCastException.
            return new ItemTopic2Binding((FrameLayout) rootView, ivAdd, ivAvatar, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
