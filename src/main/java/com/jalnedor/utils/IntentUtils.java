/*
 * Opens a URL in another app; an empty URL or null context does nothing.
 */
package com.jalnedor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnedor.AppToastManager;

/**
 * Intents to other apps.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens url in the browser (ACTION_VIEW).
     */
    public static void forIntentView(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity has no task to start into, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the URL, so the user gets a toast.
            AppToastManager.normal("未找到可以打开链接的应用");
        }
    }
}
