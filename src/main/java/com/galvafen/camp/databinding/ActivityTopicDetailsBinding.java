/*
 * Binds R.layout.activity_topic_details, turning its LinearLayoutCompat root and sixteen required
 * child views into public final fields. inflate inflates the layout and passes the root to bind.
 * bind checks the views one by one in field order and builds the binding only when every lookup
 * succeeds. The fields include a refresh layout, a list, a search field, image views and text
 * views. All are resolved once, so callers read them directly instead of repeating view lookups.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityTopicDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnAddFollowing;

    @NonNull
    public final AppCompatEditText etSearch;

    /**
     * Typed as RadiusImageView, so the view with id ivAvatar in the layout must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final LinearLayoutCompat layOrder;

    /**
     * bind requires this id to resolve to an ElementView; a view of another class with the id
     * makes the typed lookup throw.
     */
    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final LinearLayoutCompat layTopSeb;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Its lookup runs after recyclerView's, so a layout missing both views reports recyclerView in
     * the error.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvAll;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final AppCompatTextView tvFans;

    @NonNull
    public final AppCompatTextView tvSortType;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this private constructor, and only after every argument was found, so each
     * field is non-null once the binding exists.
     */
    private ActivityTopicDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnAddFollowing,
            @NonNull AppCompatEditText etSearch, @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat layOrder, @NonNull ElementView layReturn,
            @NonNull LinearLayoutCompat layTopSeb, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvAll,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvFans,
            @NonNull AppCompatTextView tvSortType, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAddFollowing = btnAddFollowing;
        this.etSearch = etSearch;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivMore = ivMore;
        this.layOrder = layOrder;
        this.layReturn = layReturn;
        this.layTopSeb = layTopSeb;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAll = tvAll;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvFans = tvFans;
        this.tvSortType = tvSortType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater. Attaching is done by the addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it on the first missing view in the
        // order of the sixteen checks. For example, if every view is present except tvDay and
        // tvFans, the error names tvDay.
        int id;
        missingId: {
            id = R.id.btnAddFollowing;
            // The lookup is typed by the local variable. A null result means no view under the
            // root has this id.
            StateButton btnAddFollowing = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFollowing == null) {
                break missingId;
            }

            id = R.id.etSearch;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layOrder;
            LinearLayoutCompat layOrder = ViewBindings.findChildViewById(rootView, id);
            if (layOrder == null) {
                break missingId;
            }

            id = R.id.layReturn;
            ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
            if (layReturn == null) {
                break missingId;
            }

            id = R.id.layTopSeb;
            LinearLayoutCompat layTopSeb = ViewBindings.findChildViewById(rootView, id);
            if (layTopSeb == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAll;
            AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDay;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvFans;
            AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvSortType;
            AppCompatTextView tvSortType = ViewBindings.findChildViewById(rootView, id);
            if (tvSortType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a LinearLayoutCompat at the top of the layout. The argument
            // order must match the constructor's parameters; several of them share a type, so a
            // swapped pair would still compile and bind the wrong views.
            return new ActivityTopicDetailsBinding((LinearLayoutCompat) rootView, btnAddFollowing, etSearch, ivAvatar,
                    ivBg, ivMore, layOrder, layReturn, layTopSeb, recyclerView, smartRefreshLayout, tvAll, tvContent,
                    tvDay, tvFans, tvSortType, tvTitle);
        }
        // getResourceName turns the stored id into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
