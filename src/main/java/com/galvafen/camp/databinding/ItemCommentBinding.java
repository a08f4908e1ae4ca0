/*
 * Binds the item_comment layout: one avatar image and four text views under a ConstraintLayout
 * root, each held as a public final field. inflate creates the view tree and always hands its root
 * to bind. bind resolves every child by ID before the constructor runs, so a binding object never
 * exists with a null field.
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

public final class ItemCommentBinding implements ViewBinding {

    public final RadiusImageView ivAvatar;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvContext;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvTime;
    private final ConstraintLayout rootView;

    private ItemCommentBinding(ConstraintLayout rootView, RadiusImageView ivAvatar, AppCompatTextView tvContent, AppCompatTextView tvContext, AppCompatTextView tvName, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvContext = tvContext;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent but never attaches to it; addView does that afterwards, only
     * when attachToParent is true. That case therefore needs a non-null parent.
     */
    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommentBinding bind(View rootView) {
        int id;
        // There are five lookups, in the order ivAvatar, tvContent, tvContext, tvName, tvTime, and
        // the first null result ends the search. If both tvContent and tvTime are missing, only
        // tvContent is reported, because id still holds R.id.tvContent when the break runs.
        missingId:
        {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.tvContent;
                AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tvContext;
                    AppCompatTextView tvContext = ViewBindings.findChildViewById(rootView, id);
                    if (tvContext != null) {
                        id = R.id.tvName;
                        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tvTime;
                            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                // The cast assumes the root is a ConstraintLayout. A view of
                                // another type passed to bind throws ClassCastException here, even
                                // though all five children were found.
                                return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, tvContent, tvContext, tvName, tvTime);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the numeric id into its resource name, so the exception message
        // shows a readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
