/*
 * Static clipboard helpers. copyText puts plain text on the primary clip and reports whether a
 * clipboard service was found. getText reads the first clip item back as text.
 */
package com.obrinia.ui.dialog.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class UiUtils {

    public static boolean copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", text);

        // With no clipboard service nothing is copied, and false tells the caller.
        if (clipboard != null) {
            clipboard.setPrimaryClip(myClip);
            return true;
        }
        return false;
    }

    /**
     * Throws so the class is never instantiated, even through reflection.
     */
    private UiUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 从剪切板中获取文本
     */
    public static CharSequence getText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        // A missing or empty clip yields an empty string. coerceToText also turns URI or intent
        // items into text.
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).coerceToText(context);
        }
        return "";
    }

}
