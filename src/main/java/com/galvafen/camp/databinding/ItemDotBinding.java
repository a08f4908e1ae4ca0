/*
 * Binds the item_dot layout, a LinearLayoutCompat root holding one image view, exposing that image
 * as ivDot. inflate creates the view and passes it to bind, which either finds ivDot or throws a
 * NullPointerException naming R.id.ivDot.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ItemDotBinding implements ViewBinding {

    public final AppCompatImageView ivDot;
    private final LinearLayoutCompat rootView;

    private ItemDotBinding(LinearLayoutCompat rootView, AppCompatImageView ivDot) {
        this.rootView = rootView;
        this.ivDot = ivDot;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemDotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is always given to the inflater, and attaching is done by addView only when requested.
     * That path needs a non-null parent.
     */
    public static ItemDotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDotBinding bind(View rootView) {
        int id;
        // With only one lookup, the else branch always leaves the block with id equal to
        // R.id.ivDot. The thrown message therefore always names that view.
        missingId:
        {
            id = R.id.ivDot;
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot != null) {
                // Casting the root to LinearLayoutCompat throws ClassCastException if bind
                // receives a root of another type.
                return new ItemDotBinding((LinearLayoutCompat) rootView, ivDot);
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
