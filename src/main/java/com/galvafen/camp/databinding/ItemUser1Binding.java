/*
 * Provides typed access to the item_user_1 layout: a LinearLayoutCompat root with a
 * RadiusImageView avatar and the tvContent and tvName texts. Views reach bind either straight from
 * a caller or through the inflate overloads. bind returns an instance only when all three children
 * exist under the root.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemUser1Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as RadiusImageView, so the view carrying ivAvatar must be that class; any other type
     * fails the assignment from findChildViewById with ClassCastException.
     */
    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemUser1Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadiusImageView ivAvatar, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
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
    public static ItemUser1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; use the three-argument overload with a container to have the root's
        // layout params computed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUser1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_1, parent, false);
        // addView runs only after inflating with attach false, so bind still gets the item root
        // rather than the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUser1Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Only reached with the avatar found; this order decides which ID the error names when
            // several children are missing, e.g. ivAvatar is reported before tvContent.
            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new ItemUser1Binding((LinearLayoutCompat) rootView, ivAvatar, tvContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
