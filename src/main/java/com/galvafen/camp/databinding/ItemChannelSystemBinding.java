/*
 * Inflates the item_channel_system layout, or wraps one already inflated, and exposes its image
 * and text children as final fields. Both inflate overloads end in bind. bind searches the root's
 * children by ID in a fixed order, then either builds the binding or throws, naming the first
 * required ID it could not find.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemChannelSystemBinding implements ViewBinding {

    public final AppCompatImageView ivAdd;

    public final AppCompatTextView tvName;
    private final ConstraintLayout rootView;

    private ItemChannelSystemBinding(ConstraintLayout rootView, AppCompatImageView ivAdd, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChannelSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can supply layout parameters. Attaching
     * happens separately through addView, so passing true with a null parent fails on that call.
     */
    public static ItemChannelSystemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelSystemBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so once a lookup returns null and control leaves this
        // block, id names the missing view. For example, if ivAdd is present and tvName is absent,
        // id ends as R.id.tvName.
        missingId:
        {
            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd != null) {
                id = R.id.tvName;
                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    return new ItemChannelSystemBinding((ConstraintLayout) rootView, ivAdd, tvName);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
