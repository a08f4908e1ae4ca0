/*
 * Wraps the activity_publish_setting layout in one object whose public final fields hold its typed
 * child views. The inflate overloads build the view tree from the layout resource, can add it to a
 * parent, and pass the root to bind. bind looks up all eighteen children by id in a fixed order
 * and calls the private constructor only when every lookup succeeded, so an instance never holds a
 * null view. If a lookup fails, bind throws a NullPointerException that names the first missing
 * id, and no partial binding is returned.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.suke.widget.SwitchButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; all other logic is the
 * lookup sequence in bind.
 */
public final class ActivityPublishSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view object that was passed to
     * bind, cast to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public field is final and set once in the constructor, so it keeps pointing at the view
     * that bind found under the matching id.
     */
    @NonNull
    public final StateButton btnSaveDraft;

    @NonNull
    public final StateButton btnSubmit;

    @NonNull
    public final AppCompatImageView ivAnonymousNo;

    @NonNull
    public final AppCompatImageView ivAnonymousYes;

    @NonNull
    public final AppCompatImageView ivContract;

    @NonNull
    public final RadiusImageView ivCover;

    @NonNull
    public final AppCompatImageView ivOriginalNo;

    @NonNull
    public final AppCompatImageView ivOriginalYes;

    @NonNull
    public final LinearLayoutCompat layAddImage;

    @NonNull
    public final LinearLayoutCompat layChannel;

    @NonNull
    public final ConstraintLayout layRemark;

    @NonNull
    public final RecyclerView recyclerViewMineTag;

    @NonNull
    public final RecyclerView recyclerViewSystemTag;

    @NonNull
    public final SwitchButton sbIsReprint;

    @NonNull
    public final AppCompatTextView tvBottomTip;

    @NonNull
    public final AppCompatTextView tvChannelNames;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvLength;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only non-null views.
     */
    private ActivityPublishSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull StateButton btnSaveDraft, @NonNull StateButton btnSubmit,
            @NonNull AppCompatImageView ivAnonymousNo, @NonNull AppCompatImageView ivAnonymousYes,
            @NonNull AppCompatImageView ivContract, @NonNull RadiusImageView ivCover,
            @NonNull AppCompatImageView ivOriginalNo, @NonNull AppCompatImageView ivOriginalYes,
            @NonNull LinearLayoutCompat layAddImage, @NonNull LinearLayoutCompat layChannel,
            @NonNull ConstraintLayout layRemark, @NonNull RecyclerView recyclerViewMineTag,
            @NonNull RecyclerView recyclerViewSystemTag, @NonNull SwitchButton sbIsReprint,
            @NonNull AppCompatTextView tvBottomTip, @NonNull AppCompatTextView tvChannelNames,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLength) {
        this.rootView = rootView;
        this.btnSaveDraft = btnSaveDraft;
        this.btnSubmit = btnSubmit;
        this.ivAnonymousNo = ivAnonymousNo;
        this.ivAnonymousYes = ivAnonymousYes;
        this.ivContract = ivContract;
        this.ivCover = ivCover;
        this.ivOriginalNo = ivOriginalNo;
        this.ivOriginalYes = ivOriginalYes;
        this.layAddImage = layAddImage;
        this.layChannel = layChannel;
        this.layRemark = layRemark;
        this.recyclerViewMineTag = recyclerViewMineTag;
        this.recyclerViewSystemTag = recyclerViewSystemTag;
        this.sbIsReprint = sbIsReprint;
        this.tvBottomTip = tvBottomTip;
        this.tvChannelNames = tvChannelNames;
        this.tvContent = tvContent;
        this.tvLength = tvLength;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers that need the concrete
     * root type need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent to turn the root's layout_* attributes into
     * LayoutParams, and nothing is attached.
     */
    @NonNull
    public static ActivityPublishSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly; it is optional only when attachToParent is false.
     */
    @NonNull
    public static ActivityPublishSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing parent still lets the inflater build fitting
        // LayoutParams, while false makes inflate return the inflated root instead of parent,
        // which is the view bind must search and cast.
        View root = inflater.inflate(R.layout.activity_publish_setting, parent, false);
        // Attaching by hand gives the same tree as inflating with attachToRoot true, while root
        // keeps pointing at the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception comes after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere, as long as it holds this layout and its root
     * is a LinearLayoutCompat; otherwise the cast at the end throws ClassCastException.
     */
    @NonNull
    public static ActivityPublishSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break missingId skips the return and lands on the throw after the block; reaching
        // the return means every lookup succeeded.
        missingId: {
            id = R.id.btnSaveDraft;
            // findChildViewById takes its return type from this declaration, so a view under this
            // id that is of another class makes the assignment throw ClassCastException instead of
            // yielding null.
            StateButton btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first null; for example, if both btnSubmit and tvLength are
            // absent, only btnSubmit is reported.
            if (btnSaveDraft == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ivAnonymousNo;
            AppCompatImageView ivAnonymousNo = ViewBindings.findChildViewById(rootView, id);
            if (ivAnonymousNo == null) {
                break missingId;
            }

            id = R.id.ivAnonymousYes;
            AppCompatImageView ivAnonymousYes = ViewBindings.findChildViewById(rootView, id);
            if (ivAnonymousYes == null) {
                break missingId;
            }

            id = R.id.ivContract;
            AppCompatImageView ivContract = ViewBindings.findChildViewById(rootView, id);
            if (ivContract == null) {
                break missingId;
            }

            id = R.id.ivCover;
            RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivOriginalNo;
            AppCompatImageView ivOriginalNo = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalNo == null) {
                break missingId;
            }

            id = R.id.ivOriginalYes;
            AppCompatImageView ivOriginalYes = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalYes == null) {
                break missingId;
            }

            id = R.id.layAddImage;
            LinearLayoutCompat layAddImage = ViewBindings.findChildViewById(rootView, id);
            if (layAddImage == null) {
                break missingId;
            }

            id = R.id.layChannel;
            LinearLayoutCompat layChannel = ViewBindings.findChildViewById(rootView, id);
            if (layChannel == null) {
                break missingId;
            }

            id = R.id.layRemark;
            ConstraintLayout layRemark = ViewBindings.findChildViewById(rootView, id);
            if (layRemark == null) {
                break missingId;
            }

            id = R.id.recyclerViewMineTag;
            RecyclerView recyclerViewMineTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMineTag == null) {
                break missingId;
            }

            id = R.id.recyclerViewSystemTag;
            RecyclerView recyclerViewSystemTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSystemTag == null) {
                break missingId;
            }

            id = R.id.sbIsReprint;
            SwitchButton sbIsReprint = ViewBindings.findChildViewById(rootView, id);
            if (sbIsReprint == null) {
                break missingId;
            }

            id = R.id.tvBottomTip;
            AppCompatTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tvChannelNames;
            AppCompatTextView tvChannelNames = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelNames == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLength;
            AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            // Several parameters share a type (six AppCompatImageView alone), so a swapped
            // argument would still compile and bind the wrong widget; the order here must match
            // the constructor exactly.
            return new ActivityPublishSettingBinding((LinearLayoutCompat) rootView, btnSaveDraft,
                    btnSubmit, ivAnonymousNo, ivAnonymousYes, ivContract, ivCover, ivOriginalNo,
                    ivOriginalYes, layAddImage, layChannel, layRemark, recyclerViewMineTag,
                    recyclerViewSystemTag, sbIsReprint, tvBottomTip, tvChannelNames, tvContent,
                    tvLength);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so a missing
        // tvLength yields a message ending in id/tvLength rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so bind never hands back a binding
        // with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
