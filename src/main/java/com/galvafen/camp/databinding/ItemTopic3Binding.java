/*
 * Wraps the item_topic_3 layout, rooted in a FrameLayout, and exposes its ivAvatar and ivRemove
 * images and tvName text as final fields. Callers either inflate the layout through one of the
 * inflate overloads or bind a view they already hold. Both paths end in bind, which resolves every
 * child before calling the private constructor.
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

public final class ItemTopic3Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * Found by ID inside the root like the other children; bind fails rather than leave this field
     * unset.
     */
    @NonNull
    public final AppCompatImageView ivRemove;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemTopic3Binding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivRemove,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRemove = ivRemove;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopic3Binding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached, so the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopic3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from its layout
        // attributes, while false keeps the returned view as the layout root. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_topic_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopic3Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Reached only when ivAvatar was found; if ivRemove is absent, the break carries
            // R.id.ivRemove to the error path and tvName is not searched.
            id = R.id.ivRemove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTopic3Binding((FrameLayout) rootView, ivAvatar, ivRemove, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported through an exception, so callers never receive a binding
        // with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
