/*
 * Caches remote videos in a folder under the app's internal cache directory, and maps a URL to its
 * local copy when one exists. attemptCacheVideo and getCacheFilePath both turn a URL into a file
 * through createCachePath, so the writer and the reader agree on the same path. Downloads run in
 * the background through FileDownloader, and attemptCacheVideo returns at once.
 */
package com.galvafen.camp.ui.video.part;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.jalnedor.utils.SmallUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class AppCacheManager {

    /**
     * Used by all the path methods; getAppCacheDir exposes it so other code can find the same
     * folder.
     */
    final static String cacheDir = PathUtils.getInternalAppCachePath() + "/YUANZHU/";

    /**
     * 尝试进行文件缓存
     */
    public static void attemptCacheVideo(String videoUrl) {
        if (SmallUtils.getApp().getPackageManager()
                .checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", "com.galvafen.camp")
                != PackageManager.PERMISSION_GRANTED) return;

        // Only URLs beginning with "http" or "Http" are downloaded; null, empty or local paths
        // return here.
        if (TextUtils.isEmpty(videoUrl) || !(videoUrl.startsWith("http") || videoUrl.startsWith("Http")))
            return;

        String cachePath = createCachePath(videoUrl);

        // An existing file means the video is already cached, so no second download is started.
        if (TextUtils.isEmpty(cachePath) || new File(cachePath).exists())
            return;

        FileDownloader.getImpl().create(videoUrl)
                .setPath(cachePath)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                    }
                })
                .start();

    }

    public static String getAppCacheDir() {
        return cacheDir;
    }

    /**
     * 生成缓存的文件路径
     */
    public static String createCachePath(String videoUrl) {
        String cachePath = "";

        if (!TextUtils.isEmpty(videoUrl) && videoUrl.contains("/")) {
            String fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);

            if (!TextUtils.isEmpty(fileName)) {
                cachePath = cacheDir + fileName;
            }
        }

        return cachePath;
    }

    /**
     * 存在本地的缓存文件，则返回本地，否则返回网络地址
     */
    public static String getCacheFilePath(String videoUrl) {
        String cachePath = createCachePath(videoUrl);

        // Falls back to the original URL when no name can be derived or the file is not there yet,
        // so callers can play either result directly.
        if (TextUtils.isEmpty(cachePath) || !new File(cachePath).exists())
            return videoUrl;

        return cachePath;
    }

}
