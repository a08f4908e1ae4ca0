package com.jalnedor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide short toasts. A new toast replaces the one still showing; null or empty text shows
 * nothing. Callable from any thread.
 */
public final class AppToastManager {

    private static Toast current;

    private AppToastManager() {
    }

    public static void normal(String msg) {
        show(msg, false);
    }

    /**
     * Same as normal, but centred on the screen.
     */
    public static void success(String msg) {
        show(msg, true);
    }

    private static void show(final String msg, final boolean centered) {
        if (TextUtils.isEmpty(msg)) return;
        Runnable task = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT);
            if (centered) current.setGravity(Gravity.CENTER, 0, 0);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
