/*
 * Converts between dp, sp and pixels and reports screen size. Every method reads the system-wide
 * DisplayMetrics, so none needs a Context.
 */
package com.jalnedor.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * <pre>
 *     desc  : 设备相关工具类
 * </pre>
 */
public final class DensityUtils {
    private DensityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        // Width in pixels as the system currently reports it, so it changes with orientation.
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 获取DisplayMetrics
     *
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics() {
        // Resources.getSystem() gives the system's metrics, which ignore any app-specific
        // configuration override.
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * 根据手机的分辨率从dp的单位转成px(像素)
     */
    public static int dp2px(float dpValue) {
        final float scale = getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px. Negative results are truncated toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转成dp
     */
    public static int px2dp(float pxValue) {
        final float scale = getDisplayMetrics().density;
        // The same rounding in reverse: 100 px at density 3 gives 33.33 + 0.5, cast to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转成sp
     */
    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font-size setting, so sp conversions follow that
        // setting while dp conversions do not.
        final float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从sp的单位转成px(像素)
     */
    public static int sp2px(float spValue) {
        final float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
