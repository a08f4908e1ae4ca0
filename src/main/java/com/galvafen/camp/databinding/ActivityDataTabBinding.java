/*
 * Binds the activity_data_tab layout to its FrameLayout and TabLayout children. Both inflate
 * overloads end in bind, which finds the two children in a fixed order and passes them with the
 * root to the constructor. Either child missing raises a NullPointerException naming its ID. The
 * root must be a LinearLayoutCompat.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDataTabBinding implements ViewBinding {    
    @NonNull 
    private final LinearLayoutCompat rootView;

    @NonNull 
    public final FrameLayout frameContent;

    @NonNull 
    public final TabLayout tabLayout;

    private ActivityDataTabBinding(
        @NonNull LinearLayoutCompat rootView, 
        @NonNull FrameLayout frameContent, 
        @NonNull TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false in this call, so the root is added at most once, by
        // the addView below. A true flag with a null parent would fail there.
        View root = inflater.inflate(R.layout.activity_data_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataTabBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its ID.
        int id;
        // frameContent is searched first, so when both children are absent the error names
        // R.id.frameContent. If only tabLayout is missing, id has already moved on to
        // R.id.tabLayout before the break.
        missingId: {
            id = R.id.frameContent;
            FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayoutCompat.
            return new ActivityDataTabBinding((LinearLayoutCompat) rootView, frameContent, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
