package com.jalnedor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar helpers for the transparent (full-screen) layout: the content draws under the status
 * bar, and a "fake" view of status bar height stands in for it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Transparent status bar with the layout drawn below it.
     */
    public static void setFullScreenAndTransparentBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * Light status bar icons, for dark backgrounds.
     */
    public static void setDarkMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, false);
    }

    public static int getStatusBarHeight(Activity activity) {
        return BarUtils.getStatusBarHeight();
    }

    /**
     * Sizes statusView to the status bar height and paints it with color, its alpha scaled by
     * alpha (0-255). A null view is ignored.
     */
    public static void setFakeStatusParams(View statusView, int color, int alpha) {
        if (statusView == null) return;
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        if (lp != null) {
            lp.height = BarUtils.getStatusBarHeight();
            statusView.setLayoutParams(lp);
        }
        int a = Color.alpha(color) * Math.max(0, Math.min(255, alpha)) / 255;
        statusView.setBackgroundColor(Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
