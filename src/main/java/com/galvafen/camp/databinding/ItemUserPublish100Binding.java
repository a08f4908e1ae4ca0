/*
 * Binds the item_user_publish_100 layout, rooted in a LinearLayoutCompat, exposing a
 * RadiusImageView avatar, three RadiusImageView covers, the layImages container and four text
 * views. Layouts reach bind either from a caller directly or via the inflate overloads. bind
 * resolves all nine children by ID in declaration order and only then calls the private
 * constructor, so every field of a returned instance is set.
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

public final class ItemUserPublish100Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadiusImageView ivAvatar;

    /**
     * ivCover1, ivCover2 and ivCover3 are separate required views; bind fails if any one of them
     * is absent, even when the others exist.
     */
    @NonNull
    public final RadiusImageView ivCover1;

    @NonNull
    public final RadiusImageView ivCover2;

    @NonNull
    public final RadiusImageView ivCover3;

    /**
     * A LinearLayoutCompat distinct from the root; findChildViewById searches below the root only,
     * so this ID must sit on a descendant.
     */
    @NonNull
    public final LinearLayoutCompat layImages;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    private ItemUserPublish100Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivCover1,
            @NonNull RadiusImageView ivCover2, @NonNull RadiusImageView ivCover3,
            @NonNull LinearLayoutCompat layImages, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.ivCover3 = ivCover3;
        this.layImages = layImages;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPublish100Binding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPublish100Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView after inflating so the returned root is the item layout
        // rather than the container. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_publish_100, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPublish100Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Cover lookups run only after the avatar is found; if ivCover2 alone is missing, id
            // is R.id.ivCover2 at the break, and ivCover3 through tvType are skipped.
            id = R.id.ivCover1;
            RadiusImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover1 == null) {
                break missingId;
            }

            id = R.id.ivCover2;
            RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }

            id = R.id.ivCover3;
            RadiusImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover3 == null) {
                break missingId;
            }

            // layImages is typed as LinearLayoutCompat, so a view of another class under that ID
            // throws ClassCastException on assignment rather than reaching the error below.
            id = R.id.layImages;
            LinearLayoutCompat layImages = ViewBindings.findChildViewById(rootView, id);
            if (layImages == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order, where several neighbouring
            // parameters share a type, so a swap would still compile. The root cast requires a
            // LinearLayoutCompat.
            return new ItemUserPublish100Binding((LinearLayoutCompat) rootView, ivAvatar, ivCover1,
                    ivCover2, ivCover3, layImages, tvName, tvTime, tvTitle, tvType);
        }
        // Nine lookups can fail, but only the first failure in order is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
