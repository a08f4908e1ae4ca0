/*
 * Gives typed access to the item_user_publish_1 layout: a LinearLayoutCompat root with
 * RadiusImageView avatar and cover images and the tvName, tvTime, tvTitle and tvType texts. The
 * inflate overloads produce the view tree and pass its root to bind. bind finds the six children
 * in a fixed order and creates the instance only when all are present.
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

public final class ItemUserPublish1Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadiusImageView ivAvatar;

    /**
     * A single cover image, resolved like the avatar as a RadiusImageView; its absence makes bind
     * throw.
     */
    @NonNull
    public final RadiusImageView ivCover;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    private ItemUserPublish1Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivCover,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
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
    public static ItemUserPublish1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root stays detached and its layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPublish1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false here makes inflate return the item root, which bind needs. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_user_publish_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPublish1Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Checked second, so with both the avatar and cover missing the message names
            // ivAvatar, since the first break wins.
            id = R.id.ivCover;
            RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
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

            // Last lookup: reaching the return below means all six views were found.
            id = R.id.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the bound view is not a
            // LinearLayoutCompat.
            return new ItemUserPublish1Binding((LinearLayoutCompat) rootView, ivAvatar, ivCover,
                    tvName, tvTime, tvTitle, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
