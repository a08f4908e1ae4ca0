/*
 * Binds R.layout.activity_topic_manage: a LinearLayoutCompat root with a search field, an avatar
 * image, four LinearLayoutCompat sections, four RecyclerViews and two text views, all of them
 * required. inflate creates the view tree and hands it to bind. bind resolves the twelve children
 * in field order and constructs the binding only after all are found. The first absent id ends the
 * lookup with a NullPointerException naming it.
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

import com.galvafen.camp.R;

public final class ActivityTopicManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final LinearLayoutCompat layActionManage;

    @NonNull
    public final LinearLayoutCompat layNormalData;

    @NonNull
    public final LinearLayoutCompat laySearchData;

    @NonNull
    public final LinearLayoutCompat laySubmit;

    /**
     * The four RecyclerView fields share one type, so bind tells them apart only by their distinct
     * ids, not by class.
     */
    @NonNull
    public final RecyclerView recyclerViewAll;

    @NonNull
    public final RecyclerView recyclerViewMine;

    @NonNull
    public final RecyclerView recyclerViewRecommend;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    @NonNull
    public final AppCompatTextView tvAll;

    @NonNull
    public final AppCompatTextView tvRecommend;

    /**
     * Reached only from bind, with every view found. The four LinearLayoutCompat and four
     * RecyclerView parameters sit next to each other, so the argument order in bind must match
     * these parameters or views land in the wrong fields.
     */
    private ActivityTopicManageBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText etSearch,
            @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat layActionManage,
            @NonNull LinearLayoutCompat layNormalData, @NonNull LinearLayoutCompat laySearchData,
            @NonNull LinearLayoutCompat laySubmit, @NonNull RecyclerView recyclerViewAll,
            @NonNull RecyclerView recyclerViewMine, @NonNull RecyclerView recyclerViewRecommend,
            @NonNull RecyclerView recyclerViewSearch, @NonNull AppCompatTextView tvAll,
            @NonNull AppCompatTextView tvRecommend) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivAvatar = ivAvatar;
        this.layActionManage = layActionManage;
        this.layNormalData = layNormalData;
        this.laySearchData = laySearchData;
        this.laySubmit = laySubmit;
        this.recyclerViewAll = recyclerViewAll;
        this.recyclerViewMine = recyclerViewMine;
        this.recyclerViewRecommend = recyclerViewRecommend;
        this.recyclerViewSearch = recyclerViewSearch;
        this.tvAll = tvAll;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attachment is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_topic_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicManageBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it naming the view that failed. If
        // recyclerViewMine and tvAll are both absent, the message names recyclerViewMine, because
        // it is checked first.
        int id;
        missingId: {
            id = R.id.etSearch;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layActionManage;
            // A null here means no view under the root has R.id.layActionManage. A view of another
            // class with that id throws ClassCastException on this assignment instead.
            LinearLayoutCompat layActionManage = ViewBindings.findChildViewById(rootView, id);
            if (layActionManage == null) {
                break missingId;
            }

            id = R.id.layNormalData;
            LinearLayoutCompat layNormalData = ViewBindings.findChildViewById(rootView, id);
            if (layNormalData == null) {
                break missingId;
            }

            id = R.id.laySearchData;
            LinearLayoutCompat laySearchData = ViewBindings.findChildViewById(rootView, id);
            if (laySearchData == null) {
                break missingId;
            }

            id = R.id.laySubmit;
            LinearLayoutCompat laySubmit = ViewBindings.findChildViewById(rootView, id);
            if (laySubmit == null) {
                break missingId;
            }

            id = R.id.recyclerViewAll;
            RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAll == null) {
                break missingId;
            }

            id = R.id.recyclerViewMine;
            RecyclerView recyclerViewMine = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMine == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecommend;
            RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecommend == null) {
                break missingId;
            }

            id = R.id.recyclerViewSearch;
            RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearch == null) {
                break missingId;
            }

            id = R.id.tvAll;
            AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvRecommend;
            AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            // Casting the root requires the top view of activity_topic_manage to be a
            // LinearLayoutCompat.
            return new ActivityTopicManageBinding((LinearLayoutCompat) rootView, etSearch, ivAvatar, layActionManage,
                    layNormalData, laySearchData, laySubmit, recyclerViewAll, recyclerViewMine, recyclerViewRecommend,
                    recyclerViewSearch, tvAll, tvRecommend);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
