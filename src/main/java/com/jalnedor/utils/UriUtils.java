package com.jalnedor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Turns content:// and file:// URIs into file paths.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The file path behind the URI: file:// gives its path, content:// the MediaStore DATA
     * column; anything else, or a URI that cannot be resolved, is returned unchanged.
     */
    public static String getRealPathFromContentPath(Context context, String contentUri) {
        if (TextUtils.isEmpty(contentUri)) return contentUri;
        Uri uri = Uri.parse(contentUri);
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (!"content".equals(uri.getScheme())) return contentUri;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                if (!TextUtils.isEmpty(path)) return path;
            }
        } catch (RuntimeException ignored) {
            // no DATA column or no permission: keep the URI
        }
        return contentUri;
    }
}
