/*
 * Wraps the item_comment_like layout and exposes an avatar image plus name, source and time text
 * views as public final fields. Both inflate overloads produce the view tree and delegate to bind.
 * bind looks up the four children by ID in a fixed order and builds the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentLikeBinding implements ViewBinding {

    public final RadiusImageView ivAvatar;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvSource;

    public final AppCompatTextView tvTime;
    private final ConstraintLayout rootView;

    private ItemCommentLikeBinding(ConstraintLayout rootView, RadiusImageView ivAvatar, AppCompatTextView tvName, AppCompatTextView tvSource, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCommentLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is always given to the inflater so that the parent only provides layout parameters.
     * Attachment is done by addView, which requires a non-null parent when attachToParent is true.
     */
    public static ItemCommentLikeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommentLikeBinding bind(View rootView) {
        int id;
        // Each branch sets id to the ID it is about to search for. Falling out of the nested ifs
        // therefore leaves id equal to the first view not found; for example, R.id.tvSource if
        // ivAvatar and tvName exist but tvSource does not.
        missingId:
        {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.tvName;
                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = R.id.tvSource;
                    AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
                    if (tvSource != null) {
                        id = R.id.tvTime;
                        AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvTime != null) {
                            // Reached only when all four lookups returned non-null. The root is
                            // cast to ConstraintLayout, so a root of any other type raises
                            // ClassCastException.
                            return new ItemCommentLikeBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvSource, tvTime);
                        }
                    }
                }
            }
            break missingId;
        }
        // Runs only after the labeled block is left by the break. The message includes the
        // resource name of whichever ID was last assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
