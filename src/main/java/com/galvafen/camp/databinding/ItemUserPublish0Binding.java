/*
 * Maps the item_user_publish_0 layout, a LinearLayoutCompat root, onto a RadiusImageView avatar
 * and five text views: tvContent, tvName, tvTime, tvTitle and tvType. The inflate overloads
 * inflate the layout and defer to bind, which looks up all six children in a fixed order. bind
 * builds the instance only if every lookup succeeds, so no field of a returned binding is null.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemUserPublish0Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Like every text field here, only referenced; setting its content is left to whoever holds
     * the binding.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    private ItemUserPublish0Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadiusImageView ivAvatar, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPublish0Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument overload with a null container, leaving the root
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPublish0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The container, when given, supplies layout params during inflation, and the root is
        // attached separately so bind is handed the item root itself. A null container with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_user_publish_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPublish0Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        // id is reassigned before each lookup so that, at any break, it names exactly the child
        // that failed.
        missingId: {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Example: with avatar, content and name present but tvTime absent, the break leaves
            // id at R.id.tvTime, and tvTitle and tvType are never looked up.
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Constructor arguments follow the lookup order; the cast fails with
            // ClassCastException if the root is not a LinearLayoutCompat.
            return new ItemUserPublish0Binding((LinearLayoutCompat) rootView, ivAvatar, tvContent,
                    tvName, tvTime, tvTitle, tvType);
        }
        // Only a failed lookup reaches this point, and the ID held in id becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
