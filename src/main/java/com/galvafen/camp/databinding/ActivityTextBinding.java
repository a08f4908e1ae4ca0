/*
 * Binds R.layout.activity_text and exposes its LinearLayoutCompat root twice: as rootView for
 * getRoot and as layContent. It also exposes one WebView found by id. inflate creates the tree and
 * delegates to bind. bind casts the root before any lookup, so a root of another class fails with
 * ClassCastException before the WebView is even checked.
 */
package com.galvafen.camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvafen.camp.R;

public final class ActivityTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat layContent;

    @NonNull
    public final WebView webView;

    private ActivityTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat layContent,
            @NonNull WebView webView) {
        this.rootView = rootView;
        // layContent and rootView refer to the same object, so changes made through either field
        // affect one view.
        this.layContent = layContent;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true it must be
        // non-null for the addView that follows.
        View root = inflater.inflate(R.layout.activity_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is the content container
            LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityTextBinding((LinearLayoutCompat) rootView, layContent, webView);
        }
        // id is always R.id.webView at this point, because it is the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
