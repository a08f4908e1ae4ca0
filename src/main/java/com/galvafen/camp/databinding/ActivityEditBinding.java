/*
 * Binds the activity_edit layout to six child views: a FrameLayout, an ElementView and four
 * AppCompatTextView instances. inflate creates the tree from the layout, and an optional parent is
 * used for layout params and, on request, for attaching. bind then resolves each ID in the order
 * the fields are declared and calls the private constructor once all are found. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityEditBinding implements ViewBinding {    
    @NonNull 
    private final LinearLayoutCompat rootView;

    @NonNull 
    public final FrameLayout frameContent;

    @NonNull 
    public final ElementView layReturn;

    @NonNull 
    public final AppCompatTextView tvCopyLink;

    @NonNull 
    public final AppCompatTextView tvNext;

    @NonNull 
    public final AppCompatTextView tvPcLink;

    @NonNull 
    public final AppCompatTextView tvTitle;

    /**
     * Takes the root and the six views in bind's lookup order; no argument is checked here,
     * because bind has already rejected nulls.
     */
    private ActivityEditBinding(
        @NonNull LinearLayoutCompat rootView, 
        @NonNull FrameLayout frameContent, 
        @NonNull ElementView layReturn, 
        @NonNull AppCompatTextView tvCopyLink, 
        @NonNull AppCompatTextView tvNext, 
        @NonNull AppCompatTextView tvPcLink, 
        @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.layReturn = layReturn;
        this.tvCopyLink = tvCopyLink;
        this.tvNext = tvNext;
        this.tvPcLink = tvPcLink;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The parameterless overload yields a detached tree whose root has no parent-derived
        // layout params; the caller must add it to a hierarchy or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when the caller asks to attach, so the manual
        // addView below is the only attach step. Passing true with a null parent throws when
        // addView is reached.
        View root = inflater.inflate(R.layout.activity_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its ID.
        int id;
        // The break leaves id at the first ID whose lookup returned null. For example, if
        // frameContent, layReturn and tvCopyLink resolve but tvNext does not, the message names
        // R.id.tvNext even if tvPcLink and tvTitle are also missing.
        missingId: {
            id = R.id.frameContent;
            FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.layReturn;
            ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
            if (layReturn == null) {
                break missingId;
            }

            id = R.id.tvCopyLink;
            AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyLink == null) {
                break missingId;
            }

            id = R.id.tvNext;
            AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvPcLink;
            AppCompatTextView tvPcLink = ViewBindings.findChildViewById(rootView, id);
            if (tvPcLink == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityEditBinding((LinearLayoutCompat) rootView, frameContent, layReturn,
                    tvCopyLink, tvNext, tvPcLink, tvTitle);
        }
        // The resource name rather than the raw integer goes into the exception text, so the
        // failure can be traced to a layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
