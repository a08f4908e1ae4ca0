/*
 * Binds the view tree built from the activity_moment_details layout: twelve child views, including
 * a RecyclerView and several image and text views, become non-null public final fields beside a
 * LinearLayoutCompat root. Either inflate overload produces the root and hands it to bind. bind
 * resolves each child by id in a fixed order and creates the binding through the private
 * constructor only when all are present. Otherwise it throws, naming the first id it could not
 * find.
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

public final class ActivityMomentDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivCollect;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final FrameLayout layBottomMessage;

    /**
     * Typed as AppCompatTextView, so the view stored under R.id.layComment must be that class or a
     * subclass. Any other class makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView layComment;

    @NonNull
    public final ElementView layReturn;

    /**
     * Only the RecyclerView instance is bound here. Setting up its adapter and layout manager is
     * left to whoever uses the binding.
     */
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
     * Parameters are matched by position, and several share a type: four AppCompatImageView and
     * five AppCompatTextView. Swapping two of the same type compiles but binds the wrong views, so
     * the argument order in bind must be kept identical.
     */
    private ActivityMomentDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivLike,
            @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMore,
            @NonNull FrameLayout layBottomMessage, @NonNull AppCompatTextView layComment,
            @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvCollectNumber, @NonNull AppCompatTextView tvCommentNumber,
            @NonNull AppCompatTextView tvLikeNumber, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.ivMessage = ivMessage;
        this.ivMore = ivMore;
        this.layBottomMessage = layBottomMessage;
        this.layComment = layComment;
        this.layReturn = layReturn;
        this.recyclerView = recyclerView;
        this.tvCollectNumber = tvCollectNumber;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root is returned detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. This keeps its return value the inflated root,
        // which bind needs. Attachment happens below only when requested, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_moment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentDetailsBinding bind(@NonNull View rootView) {
        // Every view below is required; the first one missing is reported by its id.
        int id;
        // Setting id before every lookup means a break leaves it holding the id of the view that
        // could not be found. The exception code after the block depends on this.
        missingId: {
            id = R.id.ivCollect;
            // The lookup covers the root's descendants only, and the generic result is cast to the
            // local's type on assignment. A view of another class under this id throws
            // ClassCastException before the null check.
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

            id = R.id.layBottomMessage;
            FrameLayout layBottomMessage = ViewBindings.findChildViewById(rootView, id);
            if (layBottomMessage == null) {
                break missingId;
            }

            id = R.id.layComment;
            AppCompatTextView layComment = ViewBindings.findChildViewById(rootView, id);
            if (layComment == null) {
                break missingId;
            }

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

            // Reached only when all twelve lookups return non-null. The root cast throws
            // ClassCastException if the inflated root is not a LinearLayoutCompat.
            return new ActivityMomentDetailsBinding((LinearLayoutCompat) rootView, ivCollect, ivLike,
                    ivMessage, ivMore, layBottomMessage, layComment, layReturn, recyclerView,
                    tvCollectNumber, tvCommentNumber, tvLikeNumber, tvTitle);
        }
        // getResourceName maps the numeric id to a name of the form package:id/entry. For example,
        // if only recyclerView is absent, the first seven lookups pass and the message ends with
        // id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
