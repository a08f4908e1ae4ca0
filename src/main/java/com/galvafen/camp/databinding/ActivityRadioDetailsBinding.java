/*
 * Wraps the activity_radio_details layout in an object with twelve typed, public final view
 * fields. inflate builds the tree and passes its root to bind; bind looks up each child by id in
 * declaration order, and only when every lookup returns a view does it call the private
 * constructor. The first lookup that returns null stops the sequence, and bind throws a
 * NullPointerException built from that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;

public final class ActivityRadioDetailsBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the view passed to bind, cast to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivBottomMore;

    @NonNull
    public final AppCompatImageView ivCollect;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Declared as AppCompatTextView, so bind requires the view under R.id.layComment to be of that
     * class.
     */
    @NonNull
    public final AppCompatTextView layComment;

    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvCollectNumber;

    @NonNull
    public final AppCompatTextView tvCommentNumber;

    @NonNull
    public final AppCompatTextView tvLikeNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Five parameters are AppCompatImageView and five are AppCompatTextView, so the order of
     * arguments in bind's call is what puts each view in its field; a swap compiles without error.
     */
    private ActivityRadioDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivBottomMore, @NonNull AppCompatImageView ivCollect,
            @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivMessage,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView layComment,
            @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvCollectNumber, @NonNull AppCompatTextView tvCommentNumber,
            @NonNull AppCompatTextView tvLikeNumber, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBottomMore = ivBottomMore;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.ivMessage = ivMessage;
        this.ivMore = ivMore;
        this.layComment = layComment;
        this.layReturn = layReturn;
        this.recyclerView = recyclerView;
        this.tvCollectNumber = tvCollectNumber;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrowed return type, so callers get the root as a LinearLayoutCompat without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static ActivityRadioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRadioDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
        // while still returning the inflated root, which bind needs.
        View root = inflater.inflate(R.layout.activity_radio_details, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so a missing view throws after the root has already joined
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view tree holding this layout; its root must be a LinearLayoutCompat for the
     * final cast to succeed.
     */
    @NonNull
    public static ActivityRadioDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block by break skips the return and reaches the throw, with id naming the
        // failed lookup.
        missingId: {
            id = R.id.ivBottomMore;
            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException instead of yielding null.
            AppCompatImageView ivBottomMore = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomMore == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivLike;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layComment;
            AppCompatTextView layComment = ViewBindings.findChildViewById(rootView, id);
            if (layComment == null) {
                break missingId;
            }

            // ElementView is used as the declared type, so the view under this id must be an
            // ElementView or a subclass of it.
            id = R.id.layReturn;
            ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
            if (layReturn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCollectNumber;
            AppCompatTextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNumber == null) {
                break missingId;
            }

            id = R.id.tvCommentNumber;
            AppCompatTextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNumber == null) {
                break missingId;
            }

            id = R.id.tvLikeNumber;
            AppCompatTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so every constructor argument is
            // non-null.
            return new ActivityRadioDetailsBinding((LinearLayoutCompat) rootView, ivBottomMore,
                    ivCollect, ivLike, ivMessage, ivMore, layComment, layReturn, recyclerView,
                    tvCollectNumber, tvCommentNumber, tvLikeNumber, tvTitle);
        }
        // For example, if tvTitle were the first view not found, id would still hold R.id.tvTitle
        // and the message would end in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
