/*
 * View helpers: dp to pixels using the system display metrics, and detaching a view from its
 * parent.
 */
package com.galvafen.camp.ui.video.part;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Utils {

    public static int dp2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.625 gives
        // 7.875, which becomes 8 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Detaches the view from its parent, if it has one.
     */
    public static void removeViewFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
