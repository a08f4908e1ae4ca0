/*
 * Binds the item_topic_4 layout, whose LinearLayoutCompat root also serves as the view named
 * parent, exposing ivAvatar, tvName and that root as final fields. The inflate overloads inflate
 * the layout and forward the root to bind, which checks the two children by ID and builds the
 * instance. getRoot and the parent field therefore return the same object.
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

import com.galvafen.camp.R;

public final class ItemTopic4Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * Always the same object as rootView, since bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayoutCompat parent;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemTopic4Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat parent,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.parent = parent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopic4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopic4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The method parameter named parent is the container, not this class's parent field; it
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_topic_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopic4Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root layout itself carries the "parent" ID.
            LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

            // No lookup is done for parent because findChildViewById searches only below rootView
            // and would not match the root itself. The cast above throws ClassCastException if the
            // root is not a LinearLayoutCompat.
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTopic4Binding((LinearLayoutCompat) rootView, ivAvatar, parent, tvName);
        }
        // With only ivAvatar and tvName checked, id here is one of those two IDs, e.g. R.id.tvName
        // when the avatar is present but the text is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
