/*
 * Binds the verification screen layout R.layout.activity_tel_verify to typed fields. inflate
 * builds the view tree and hands its root to bind. bind looks up five required children by id: the
 * action button, the code view, the keyboard and two text views. It builds the binding only when
 * every lookup succeeds. Callers then read the root through getRoot and the widgets as final
 * fields, so each lookup happens once, at bind time.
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

import com.obrinia.ui.input.CodeView;
import com.obrinia.ui.input.KeyboardView;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ActivityTelVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnAction;

    @NonNull
    public final CodeView codeView;

    @NonNull
    public final KeyboardView keyboardView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvReSend;

    private ActivityTelVerifyBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnAction,
            @NonNull CodeView codeView, @NonNull KeyboardView keyboardView, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvReSend) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.codeView = codeView;
        this.keyboardView = keyboardView;
        this.tvName = tvName;
        this.tvReSend = tvReSend;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTelVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTelVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view below still lets the parent supply layout params
        // during inflation, while attachToParent alone decides whether the view is attached.
        View root = inflater.inflate(R.layout.activity_tel_verify, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTelVerifyBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup, so after a break id holds the first missing
        // view. For example, with btnAction present but codeView absent, the message names
        // R.id.codeView.
        int id;
        missingId: {
            id = R.id.btnAction;
            // findChildViewById returns null when no view under the root carries the id. A view of
            // the wrong class with that id fails instead, with a ClassCastException at this typed
            // assignment.
            StateButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.codeView;
            CodeView codeView = ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReSend;
            AppCompatTextView tvReSend = ViewBindings.findChildViewById(rootView, id);
            if (tvReSend == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; otherwise a
            // ClassCastException is thrown even though every lookup succeeded.
            return new ActivityTelVerifyBinding((LinearLayoutCompat) rootView, btnAction, codeView, keyboardView,
                    tvName, tvReSend);
        }
        // Reached only through a break. The resource name makes the error message readable instead
        // of showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
