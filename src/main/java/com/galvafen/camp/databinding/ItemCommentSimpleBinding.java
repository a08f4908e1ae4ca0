/*
 * Binds the item_comment_simple layout, whose root is a LinearLayoutCompat, to ten public final
 * fields: one avatar, two image views, six text views and laySub1. inflate builds the view tree
 * and hands the root to bind. bind resolves each child by ID in a fixed order and returns a
 * binding only when all are present, throwing with the first missing ID otherwise. Unlike the
 * other fields, laySub1 comes from the root itself rather than from a child lookup.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentSimpleBinding implements ViewBinding {

    public final RadiusImageView ivAvatar;

    public final AppCompatImageView ivLike;

    public final AppCompatImageView ivTread;

    /**
     * Holds the same object as rootView, so laySub1 and getRoot() return the same view.
     */
    public final LinearLayoutCompat laySub1;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvLikeNumber;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPName;

    public final AppCompatTextView tvReply;

    public final AppCompatTextView tvTime;
    private final LinearLayoutCompat rootView;

    private ItemCommentSimpleBinding(LinearLayoutCompat rootView, RadiusImageView ivAvatar, AppCompatImageView ivLike, AppCompatImageView ivTread, LinearLayoutCompat laySub1, AppCompatTextView tvContent, AppCompatTextView tvLikeNumber, AppCompatTextView tvName, AppCompatTextView tvPName, AppCompatTextView tvReply, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.ivTread = ivTread;
        this.laySub1 = laySub1;
        this.tvContent = tvContent;
        this.tvLikeNumber = tvLikeNumber;
        this.tvName = tvName;
        this.tvPName = tvPName;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCommentSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view, because false is always passed to the inflater; the
     * parent only supplies layout parameters. Attaching is done by addView afterwards, so
     * attachToParent true needs a non-null parent.
     */
    public static ItemCommentSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommentSimpleBinding bind(View rootView) {
        int id;
        // id tracks the ID currently being searched for, so leaving the block through the break
        // leaves id equal to the first child not found. For example, if ivAvatar, ivLike and
        // ivTread exist but tvContent does not, id is R.id.tvContent.
        missingId:
        {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.ivLike;
                AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
                if (ivLike != null) {
                    id = R.id.ivTread;
                    AppCompatImageView ivTread = ViewBindings.findChildViewById(rootView, id);
                    if (ivTread != null) {
                        // laySub1 is taken by casting the root, not by an ID search, and id is not
                        // changed here. laySub1 can therefore never be the ID named in the
                        // exception. A root that is not a LinearLayoutCompat throws
                        // ClassCastException at this cast, after the first three lookups.
                        LinearLayoutCompat laySub1 = (LinearLayoutCompat) rootView;
                        id = R.id.tvContent;
                        // Lookups resume after the cast in the order tvContent, tvLikeNumber,
                        // tvName, tvPName, tvReply, tvTime. Each one that is missing stops the
                        // search at that point.
                        AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            id = R.id.tvLikeNumber;
                            AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
                            if (tvLikeNumber != null) {
                                id = R.id.tvName;
                                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                                if (tvName != null) {
                                    id = R.id.tvPName;
                                    AppCompatTextView tvPName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPName != null) {
                                        id = R.id.tvReply;
                                        AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
                                        if (tvReply != null) {
                                            id = R.id.tvTime;
                                            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTime != null) {
                                                // Reached only after all nine child lookups
                                                // succeeded. The root is passed twice, once as
                                                // rootView and once as laySub1.
                                                return new ItemCommentSimpleBinding((LinearLayoutCompat) rootView, ivAvatar, ivLike, ivTread, laySub1, tvContent, tvLikeNumber, tvName, tvPName, tvReply, tvTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName resolves id to its resource name, so the exception message names the
        // missing view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
