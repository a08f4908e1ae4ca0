/*
 * Wraps the activity_radio_home layout, whose root is a FrameLayout, in an object with nine public
 * view fields. inflate builds the tree and hands the root to bind; bind looks up eight children by
 * id in order and fills layContent with the root itself, so layContent and getRoot return the same
 * object. The first missing child stops bind with a NullPointerException naming its id, and no
 * binding is created.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRadioHomeBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, unlike the other bindings here; getRoot and the casts in bind
     * depend on that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ElementView evType;

    @NonNull
    public final AppCompatImageView ivRadioCover;

    /**
     * Holds the same FrameLayout as rootView; bind assigns the root to it rather than searching
     * for a child.
     */
    @NonNull
    public final FrameLayout layContent;

    @NonNull
    public final LinearLayoutCompat layType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvDescribe;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvRadioTitle;

    /**
     * Three FrameLayout-typed values arrive here, the root twice (as rootView and layContent), so
     * their order must match bind's call.
     */
    private ActivityRadioHomeBinding(@NonNull FrameLayout rootView, @NonNull ElementView evType,
            @NonNull AppCompatImageView ivRadioCover, @NonNull FrameLayout layContent,
            @NonNull LinearLayoutCompat layType, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvDescribe,
            @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvRadioTitle) {
        this.rootView = rootView;
        this.evType = evType;
        this.ivRadioCover = ivRadioCover;
        this.layContent = layContent;
        this.layType = layType;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDescribe = tvDescribe;
        this.tvNumber = tvNumber;
        this.tvRadioTitle = tvRadioTitle;
    }

    /**
     * Returns the root as a FrameLayout, the same object held in layContent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRadioHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRadioHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout root instead of parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_radio_home, parent, false);
        // parent must be non-null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRadioHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this block skips the return and reaches the throw, with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.evType;
            ElementView evType = ViewBindings.findChildViewById(rootView, id);
            if (evType == null) {
                break missingId;
            }

            id = R.id.ivRadioCover;
            AppCompatImageView ivRadioCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioCover == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so it needs no null check;
            // findChildViewById searches only below the root. If the root is not a FrameLayout,
            // this cast throws ClassCastException.
            FrameLayout layContent = (FrameLayout) rootView;

            id = R.id.layType;
            LinearLayoutCompat layType = ViewBindings.findChildViewById(rootView, id);
            if (layType == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Typed as SmartRefreshLayout, so the view under this id must be of that class or the
            // assignment throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvRadioTitle;
            AppCompatTextView tvRadioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is cast again here for the
            // private rootView field.
            return new ActivityRadioHomeBinding((FrameLayout) rootView, evType, ivRadioCover,
                    layContent, layType, recyclerView, smartRefreshLayout, tvDescribe, tvNumber,
                    tvRadioTitle);
        }
        // For example, a missing tvNumber leaves id at R.id.tvNumber, and the message ends in
        // id/tvNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
