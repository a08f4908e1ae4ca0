/*
 * Holds no instances and adds nothing to the message before passing it on.
 */
package com.jalnedor.utils;

import com.jalnedor.AppToastManager;

/**
 * Short toast; same as AppToastManager.normal.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String msg) {
        AppToastManager.normal(msg);
    }
}
