package com.galvafen.camp.widget.part;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    /**
     * Returns the directory dirName inside the app's external cache directory, created if needed.
     * Without mounted external storage, or if it cannot be created, the internal cache directory is
     * used instead.
     */
    public static File getOwnCacheDirectory(Context context, String dirName) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base != null) {
            File dir = new File(base, dirName);
            if (dir.exists() || dir.mkdirs()) {
                return dir;
            }
        }
        File dir = new File(context.getCacheDir(), dirName);
        dir.mkdirs();
        return dir;
    }
}
