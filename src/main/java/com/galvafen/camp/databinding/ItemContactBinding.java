/*
 * Binds the item_contact layout to an avatar image, four text views and layItemContent, all under
 * a ConstraintLayout root and held as public final fields. inflate creates the view tree and calls
 * bind. bind finds the children by ID in a fixed order and throws, naming the first missing ID, if
 * any is absent. layItemContent is not searched for: it is the root cast to ConstraintLayout, the
 * same object getRoot() returns.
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

public final class ItemContactBinding implements ViewBinding {

    public final RadiusImageView ivAvatar;

    /**
     * Set from the root view itself, so it is identical to rootView rather than a separate child.
     */
    public final ConstraintLayout layItemContent;

    public final AppCompatTextView tvContactName;

    public final AppCompatTextView tvMessageRecord;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvUnreadNumber;
    private final ConstraintLayout rootView;

    private ItemContactBinding(ConstraintLayout rootView, RadiusImageView ivAvatar, ConstraintLayout layItemContent, AppCompatTextView tvContactName, AppCompatTextView tvMessageRecord, AppCompatTextView tvTime, AppCompatTextView tvUnreadNumber) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layItemContent = layItemContent;
        this.tvContactName = tvContactName;
        this.tvMessageRecord = tvMessageRecord;
        this.tvTime = tvTime;
        this.tvUnreadNumber = tvUnreadNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only to work out layout parameters and never attaches to
     * it. Attaching is done by addView, only when attachToParent is true, and requires a non-null
     * parent.
     */
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContactBinding bind(View rootView) {
        int id;
        // Before each search, id is set to the ID being looked for, so a null result leaves the
        // block with id naming that view. For example, with ivAvatar and tvContactName present but
        // tvMessageRecord absent, the message names R.id.tvMessageRecord.
        missingId:
        {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                // The root is cast here, after ivAvatar is found and without touching id. A
                // non-ConstraintLayout root therefore throws ClassCastException at this point, and
                // layItemContent never appears in the missing-view message.
                ConstraintLayout layItemContent = (ConstraintLayout) rootView;
                id = R.id.tvContactName;
                AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
                if (tvContactName != null) {
                    id = R.id.tvMessageRecord;
                    AppCompatTextView tvMessageRecord = ViewBindings.findChildViewById(rootView, id);
                    if (tvMessageRecord != null) {
                        id = R.id.tvTime;
                        AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvTime != null) {
                            id = R.id.tvUnreadNumber;
                            AppCompatTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
                            if (tvUnreadNumber != null) {
                                // Reached only when ivAvatar and all four text views were found.
                                // The same root object fills both rootView and layItemContent.
                                return new ItemContactBinding((ConstraintLayout) rootView, ivAvatar, layItemContent, tvContactName, tvMessageRecord, tvTime, tvUnreadNumber);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the integer ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
