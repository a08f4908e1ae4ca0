/*
 * Static helpers that write plain text to the system clipboard and read it back, using the
 * ClipboardManager service from the given Context. The class cannot be instantiated.
 */
package com.jalnedor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板工具
 */


public class ClipboardUtils {
    private ClipboardUtils() {
        // Throwing here also stops instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制文本到剪切板
     *
     * @param text 文本
     * @return {@code true}: 复制成功<br>{@code false}: 复制失败
     */
    public static boolean copyText(Context activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description and is not part of the copied text.
        ClipData clip = ClipData.newPlainText("Label", text);

        // Returns false only when the clipboard service is unavailable. setPrimaryClip replaces
        // whatever the clipboard held before.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            return true;


        }
        return false;
    }

    /**
     * 获取剪切板文本
     *
     * @return 剪切板文本
     */
    public static CharSequence getText(Context activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                // Only the first item is read, and coerceToText turns non-text items such as URIs
                // or intents into text. With no service, clip or item, the result is an empty
                // string.
                return clip.getItemAt(0).coerceToText(activity);
            }
        }
        return "";
    }


}
