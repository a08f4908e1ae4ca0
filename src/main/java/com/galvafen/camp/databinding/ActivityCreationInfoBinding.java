/*
 * Binds the activity_creation_info layout, whose only required child is a RecyclerView. inflate
 * creates the tree and passes it to bind, which checks for that child before building the binding.
 * A missing child makes bind throw, and a root that is not a LinearLayoutCompat fails the cast.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ActivityCreationInfoBinding implements ViewBinding {    
    @NonNull 
    private final LinearLayoutCompat rootView;

    @NonNull 
    public final RecyclerView recyclerView;

    private ActivityCreationInfoBinding(
        @NonNull LinearLayoutCompat rootView, 
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to LayoutInflater; parent only shapes the root's layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_creation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreationInfoBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its ID.
        int id;
        // With a single lookup, the only ID this block can report is R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityCreationInfoBinding((LinearLayoutCompat) rootView, recyclerView);
        }
        // Runs only after the break, and names the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
