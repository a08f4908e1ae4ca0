/*
 * Holds the Application in a static field so that code without a Context can reach it. init must
 * run before any getApp call.
 */
package com.jalnedor.utils;

import android.annotation.SuppressLint;
import android.app.Application;

public class SmallUtils {
    private SmallUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The field holds the Application, not an Activity, so it lives exactly as long as the
     * process; that is why the lint leak warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application mApplication;


    public static void init(Application app) {
        mApplication = app;
    }


    public static Application getApp() {
        if (mApplication != null) {
            return mApplication;
        }
        // A call made before init throws instead of returning null.
        throw new NullPointerException("SmallUtils should init first");
    }


}
