/*
 * Wraps the activity_launch layout root in a holder with no child fields. Binding only checks the
 * root for null and casts it, so it never fails on missing children.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvafen.camp.R;

public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ActivityLaunchBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached with the parent's layout params; with attachToParent true the root
        // is then added, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        // This explicit null check stands in for the child lookups the other bindings use. Without
        // it, a null root would pass the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLaunchBinding((LinearLayoutCompat) rootView);
    }
}
