/*
 * Binds the item_creation layout, whose root is a LinearLayoutCompat, to a StateButton, an image
 * view and a title text view exposed as public final fields. inflate builds the view tree and
 * passes it to bind. bind looks the three children up by ID and constructs the binding only if all
 * three are present; otherwise it throws, naming the first ID it could not find.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;

public final class ItemCreationBinding implements ViewBinding {

    public final StateButton btnAction;

    public final AppCompatImageView ivAvatar;

    public final AppCompatTextView tvTitle;
    private final LinearLayoutCompat rootView;

    private ItemCreationBinding(LinearLayoutCompat rootView, StateButton btnAction, AppCompatImageView ivAvatar, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters, because false is always passed to the inflater.
     * addView performs the attachment when requested, so a null parent with attachToParent true
     * throws.
     */
    public static ItemCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCreationBinding bind(View rootView) {
        int id;
        // The lookups run in the order btnAction, ivAvatar, tvTitle, and id is updated before each
        // one. If btnAction is found but ivAvatar is not, the search stops there and id is
        // R.id.ivAvatar when the block is left.
        missingId:
        {
            id = R.id.btnAction;
            StateButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction != null) {
                id = R.id.ivAvatar;
                AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root must be a LinearLayoutCompat; a different type passed to bind
                        // fails this cast with ClassCastException.
                        return new ItemCreationBinding((LinearLayoutCompat) rootView, btnAction, ivAvatar, tvTitle);
                    }
                }
            }
            break missingId;
        }
        // The missing ID is reported by its resource name, obtained through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
