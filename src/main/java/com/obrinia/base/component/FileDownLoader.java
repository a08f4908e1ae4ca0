package com.obrinia.base.component;

import android.content.Context;
import android.net.Uri;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.File;

/**
 * Downloads through liulishuo FileDownloader, which the application sets up with
 * FileDownloader.setup(context).
 */
public final class FileDownLoader {
    private static final String DEFAULT_APK_NAME = "update.apk";

    private FileDownLoader() {
    }

    /**
     * Downloads the APK at apkUrl into the app's external files directory (internal files
     * directory when there is no external storage), always fresh, and reports to listener.
     */
    public static void executeDownloadApk(String apkUrl, DownloadListenerAdapter listener) {
        Context context = FileDownloadHelper.getAppContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        String name = Uri.parse(apkUrl).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = DEFAULT_APK_NAME;
        }
        FileDownloader.getImpl().create(apkUrl)
                .setPath(new File(dir, name).getAbsolutePath())
                .setForceReDownload(true)
                .setListener(listener)
                .start();
    }
}
