/*
 * Binds the item_comment_reply layout: a plain View, an avatar image and four text views under a
 * ConstraintLayout root, exposed as public final fields. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind resolves the six children one by one and
 * constructs the binding only when every one was found. A missing child produces a
 * NullPointerException that carries that child's resource name.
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

public final class ItemCommentReplyBinding implements ViewBinding {

    /**
     * Typed as plain View, so whatever view class the layout uses under this ID is accepted
     * without a cast.
     */
    public final View dot;

    public final RadiusImageView ivAvatar;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvSource;

    public final AppCompatTextView tvTime;
    private final ConstraintLayout rootView;

    private ItemCommentReplyBinding(ConstraintLayout rootView, View dot, RadiusImageView ivAvatar, AppCompatTextView tvContent, AppCompatTextView tvName, AppCompatTextView tvSource, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.dot = dot;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout parameters. When attachToParent is true,
     * the root is added by addView, which throws if parent is null.
     */
    public static ItemCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommentReplyBinding bind(View rootView) {
        int id;
        // The six lookups run in the order dot, ivAvatar, tvContent, tvName, tvSource, tvTime, and
        // each stores its ID in id first. If tvName is the first to come back null, id holds
        // R.id.tvName at the break, and later IDs are never searched.
        missingId:
        {
            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot != null) {
                id = R.id.ivAvatar;
                RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    id = R.id.tvContent;
                    AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
                    if (tvContent != null) {
                        id = R.id.tvName;
                        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tvSource;
                            AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
                            if (tvSource != null) {
                                id = R.id.tvTime;
                                AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvTime != null) {
                                    // The constructor receives the root cast to ConstraintLayout.
                                    // A root of a different class makes this cast throw
                                    // ClassCastException instead of returning a binding.
                                    return new ItemCommentReplyBinding((ConstraintLayout) rootView, dot, ivAvatar, tvContent, tvName, tvSource, tvTime);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric id is turned into its resource name, so the thrown message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
