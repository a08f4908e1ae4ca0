/*
 * Holds the view tree built from the activity_mine_history layout and exposes its frameContent and
 * tabLayout children as typed fields, so callers do not have to look them up. Both inflate
 * overloads produce a root view and pass it to bind, which finds each required child and then
 * calls the private constructor. A binding never holds a null view: bind either fills every field
 * or throws.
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

public final class ActivityMineHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityMineHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout frameContent, @NonNull TabLayout tabLayout) {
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
    public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false still gives the root layout params from
        // parent. Attaching is done separately below, so bind always receives the inflated view
        // rather than the parent. attachToParent true needs a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_mine_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineHistoryBinding bind(@NonNull View rootView) {
        // Every view below is required; the first one missing is reported by its id.
        int id;
        // id is assigned before each lookup so that after a break it still holds the id that was
        // not found. For example, if frameContent exists and tabLayout does not, the message ends
        // with a name of the form package:id/tabLayout.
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

            // The cast requires the root to be a LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new ActivityMineHistoryBinding((LinearLayoutCompat) rootView, frameContent,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
