/*
 * Wraps the activity_pwd_login layout: inflate builds the view tree and passes its root to bind,
 * which looks up eight child views by id in order and constructs the binding only when all are
 * present. A missing view ends bind with a NullPointerException that names its id, and getRoot
 * returns the root as a LinearLayoutCompat.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.element.ElementView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityPwdLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnRegister;

    @NonNull
    public final StateButton btnSubmit;

    @NonNull
    public final AppCompatEditText etPwd;

    @NonNull
    public final AppCompatEditText etTel;

    @NonNull
    public final FrameLayout frameBottomTip;

    @NonNull
    public final AppCompatImageView ivWxLogin;

    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final AppCompatTextView tvCodeLogin;

    /**
     * etPwd and etTel have the same type, so only the argument order in bind's call keeps them
     * apart; a swap would compile unnoticed.
     */
    private ActivityPwdLoginBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnRegister, @NonNull StateButton btnSubmit,
            @NonNull AppCompatEditText etPwd, @NonNull AppCompatEditText etTel,
            @NonNull FrameLayout frameBottomTip, @NonNull AppCompatImageView ivWxLogin,
            @NonNull ElementView layReturn, @NonNull AppCompatTextView tvCodeLogin) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.btnSubmit = btnSubmit;
        this.etPwd = etPwd;
        this.etTel = etTel;
        this.frameBottomTip = frameBottomTip;
        this.ivWxLogin = ivWxLogin;
        this.layReturn = layReturn;
        this.tvCodeLogin = tvCodeLogin;
    }

    /**
     * Returns the root narrowed to LinearLayoutCompat; it is the view bind received, not a lookup.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent means no LayoutParams are made from the root's layout_* attributes and the tree is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root instead of parent; attaching
        // is done on the next line when requested.
        View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
        // parent must be non-null on this path, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break jumps past the return to the throw, with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.btnRegister;
            // If the view under this id is not an AppCompatButton, the typed assignment throws
            // ClassCastException rather than giving null.
            AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            StateButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etPwd;
            AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.etTel;
            AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
            if (etTel == null) {
                break missingId;
            }

            id = R.id.frameBottomTip;
            FrameLayout frameBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomTip == null) {
                break missingId;
            }

            id = R.id.ivWxLogin;
            AppCompatImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWxLogin == null) {
                break missingId;
            }

            id = R.id.layReturn;
            ElementView layReturn = ViewBindings.findChildViewById(rootView, id);
            if (layReturn == null) {
                break missingId;
            }

            id = R.id.tvCodeLogin;
            AppCompatTextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded; the cast requires the layout's root
            // to be a LinearLayoutCompat.
            return new ActivityPwdLoginBinding((LinearLayoutCompat) rootView, btnRegister, btnSubmit,
                    etPwd, etTel, frameBottomTip, ivWxLogin, layReturn, tvCodeLogin);
        }
        // For example, a missing etTel produces a message ending in id/etTel, because
        // getResourceName returns the package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
