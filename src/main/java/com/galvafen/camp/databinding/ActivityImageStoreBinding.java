/*
 * Creates a typed holder for the activity_image_store layout: a back ElementView, a RecyclerView,
 * a SmartRefreshLayout and two text views for submit and title. inflate builds the view tree and
 * passes its root to bind. bind finds the five children one by one and constructs the holder only
 * if every lookup succeeds. A missing child ends binding with a NullPointerException naming that
 * child's id, so the fields never hold null.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityImageStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Reachable only through bind. tvSubmit and tvTitle share a type, so the argument order here
     * must match the call in bind; swapping them would still compile.
     */
    private ActivityImageStoreBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout smartRefreshLayout,
                                      @NonNull AppCompatTextView tvSubmit,
                                      @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layReturn = layReturn;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens in the next step and fails
        // with NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_image_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageStoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            ElementView layReturn = ViewBindings.findChildViewById(rootView, R.id.layReturn);
            if (layReturn == null) {
                id = R.id.layReturn;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }
            // findChildViewById walks each child's subtree but not the root itself, and returns
            // null when the root is not a ViewGroup. Children may therefore sit at any depth under
            // the root.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView,
                    R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                id = R.id.smartRefreshLayout;
                break missingId;
            }
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
            if (tvSubmit == null) {
                id = R.id.tvSubmit;
                break missingId;
            }
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }
            // The root is cast to LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new ActivityImageStoreBinding((LinearLayoutCompat) rootView, layReturn,
                    recyclerView, smartRefreshLayout, tvSubmit, tvTitle);
        }
        // If, for example, only tvTitle is missing, the four earlier lookups succeed and the
        // message ends with the tvTitle resource name in "package:id/tvTitle" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
