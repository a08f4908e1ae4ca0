/*
 * Binds the activity_edit_profile layout to thirteen child views: a RadiusImageView, seven
 * LinearLayoutCompat rows, an ElementView and four AppCompatTextView instances. Control runs from
 * inflate, which builds the tree and optionally attaches it to a parent, into bind, which resolves
 * every ID in declaration order and builds the binding only once all are present. The binding
 * holds no state beyond these final references, so repeated bind calls on the same root give equal
 * views but separate binding objects. A missing child ends bind with a NullPointerException naming
 * the first absent ID.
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

import com.obrinia.ui.element.ElementView;
import com.galvafen.camp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityEditProfileBinding implements ViewBinding {    
    /**
     * Private and final; getRoot is the only accessor, and its type is narrowed to
     * LinearLayoutCompat by the cast in bind.
     */
    @NonNull 
    private final LinearLayoutCompat rootView;

    /**
     * Typed as RadiusImageView, so the layout element with this ID must be that class or a
     * subclass, or the assignment from findChildViewById fails with ClassCastException.
     */
    @NonNull 
    public final RadiusImageView ivAvatar;

    @NonNull 
    public final LinearLayoutCompat layAvatar;

    @NonNull 
    public final LinearLayoutCompat layCertification;

    @NonNull 
    public final LinearLayoutCompat layDescribe;

    @NonNull 
    public final LinearLayoutCompat layInvite;

    @NonNull 
    public final LinearLayoutCompat layInviteCode;

    @NonNull 
    public final LinearLayoutCompat layInviteUserList;

    @NonNull 
    public final LinearLayoutCompat layNickname;

    @NonNull 
    public final ElementView layReturn;

    @NonNull 
    public final AppCompatTextView tvDescribe;

    @NonNull 
    public final AppCompatTextView tvInviteNumber;

    @NonNull 
    public final AppCompatTextView tvNickname;

    @NonNull 
    public final AppCompatTextView tvTitle;

    /**
     * The parameter order matches both the field order and the lookup order in bind, which passes
     * all thirteen views positionally.
     */
    private ActivityEditProfileBinding(
        @NonNull LinearLayoutCompat rootView, 
        @NonNull RadiusImageView ivAvatar, 
        @NonNull LinearLayoutCompat layAvatar, 
        @NonNull LinearLayoutCompat layCertification, 
        @NonNull LinearLayoutCompat layDescribe, 
        @NonNull LinearLayoutCompat layInvite, 
        @NonNull LinearLayoutCompat layInviteCode, 
        @NonNull LinearLayoutCompat layInviteUserList, 
        @NonNull LinearLayoutCompat layNickname, 
        @NonNull ElementView layReturn, 
        @NonNull AppCompatTextView tvDescribe, 
        @NonNull AppCompatTextView tvInviteNumber, 
        @NonNull AppCompatTextView tvNickname, 
        @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layAvatar = layAvatar;
        this.layCertification = layCertification;
        this.layDescribe = layDescribe;
        this.layInvite = layInvite;
        this.layInviteCode = layInviteCode;
        this.layInviteUserList = layInviteUserList;
        this.layNickname = layNickname;
        this.layReturn = layReturn;
        this.tvDescribe = tvDescribe;
        this.tvInviteNumber = tvInviteNumber;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and false, so the new tree is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets LayoutInflater honour the root's
        // layout attributes; addView then attaches it only when the caller asks. A null parent is
        // allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its ID.
        int id;
        // Lookups run in declaration order, and id is reassigned before each one. The first null
        // result breaks out with that ID kept. For example, if ivAvatar through layInviteCode are
        // found but layInviteUserList is not, id stays R.id.layInviteUserList, and the later IDs
        // are never searched.
        missingId: {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layAvatar;
            LinearLayoutCompat layAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layAvatar == null) {
                break missingId;
            }

            id = R.id.layCertification;
            LinearLayoutCompat layCertification = ViewBindings.findChildViewById(rootView, id);
            if (layCertification == null) {
                break missingId;
            }

            id = R.id.layDescribe;
            LinearLayoutCompat layDescribe = ViewBindings.findChildViewById(rootView, id);
            if (layDescribe == null) {
                break missingId;
            }

            id = R.id.layInvite;
            LinearLayoutCompat layInvite = ViewBindings.findChildViewById(rootView, id);
            if (layInvite == null) {
                break missingId;
            }

            id = R.id.layInviteCode;
            LinearLayoutCompat layInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (layInviteCode == null) {
                break missingId;
            }

            id = R.id.layInviteUserList;
            LinearLayoutCompat layInviteUserList = ViewBindings.findChildViewById(rootView, id);
            if (layInviteUserList == null) {
                break missingId;
            }

            id = R.id.layNickname;
            LinearLayoutCompat layNickname = ViewBindings.findChildViewById(rootView, id);
            if (layNickname == null) {
                break missingId;
            }

            id = R.id.layReturn;
            ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
            if (layReturn == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvInviteNumber;
            AppCompatTextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteNumber == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the positional arguments must stay
            // in the constructor's order, since several share the LinearLayoutCompat type and a
            // swap would still compile.
            return new ActivityEditProfileBinding((LinearLayoutCompat) rootView, ivAvatar, layAvatar,
                    layCertification, layDescribe, layInvite, layInviteCode, layInviteUserList,
                    layNickname, layReturn, tvDescribe, tvInviteNumber, tvNickname, tvTitle);
        }
        // Runs only after a break. getResourceName maps the kept id to its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
