/*
 * Wraps the Matisse picker and the system camera in one-call starters for an Activity, plus a
 * helper that turns the picker's result Intent into file paths. The picker starters differ in
 * allowed media types, camera tile and selection limit, and share grid, theme, Glide engine and
 * portrait lock. startCameraForPic returns the path the camera is told to write, which the caller
 * keeps until the result arrives.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.UriUtils;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatissePickController {

    /**
     * Returns an empty list, never null, when the Intent holds no result; otherwise each path goes
     * through UriUtils in the picker's order.
     */
    public static List<String> getPathListFromIntent(final Context context, Intent it) {
        final List<String> result = Matisse.obtainPathResult(it);
        final List<String> pathList = new ArrayList<>();
        if (null != result && !result.isEmpty()) {
            for (String item : result) {
                pathList.add(UriUtils.getRealPathFromContentPath(context, item));
            }
        }
        return pathList;
    }

    //从相册选择指定个数图片
    public static void startAlbum(Activity a, int selectCount, int requestCode) {
        // capture(true) adds a camera tile, with the CaptureStrategy authority naming the
        // FileProvider for the new photo; countable numbers picks up to selectCount.
        Matisse.from(a)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.galvafen.camp.fileProvider"))
                .countable(true)
                .maxSelectable(selectCount)
                .spanCount(4)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    //选择指定个数的相片或视频
    public static void startPickPhotoOrVideo(Activity a, int selectCount, int requestCode) {
        // Allows JPEG and PNG stills plus the listed video types; with capture off no camera tile
        // appears.
        Matisse.from(a)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG,
                        MimeType.MPEG, MimeType.MPEG, MimeType.MP4,
                        MimeType.QUICKTIME, MimeType.THREEGPP, MimeType.THREEGPP2,
                        MimeType.MKV, MimeType.WEBM, MimeType.TS, MimeType.AVI))
                .showSingleMediaType(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.galvafen.camp.fileProvider"))
                .countable(true)
                .maxSelectable(selectCount)
                .spanCount(4)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    //选择单个视频
    public static void startPickVideo(Activity a, int requestCode) {
        // Video only, and maxSelectable(1) limits the pick to one item.
        Matisse.from(a)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.galvafen.camp.fileProvider"))
                .countable(true)
                .maxSelectable(1)
                .spanCount(4)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }


    public static String startCameraForPic(Activity a, int requestCode) {
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no app handles image capture; then nothing starts and null
        // is returned.
        if (it.resolveActivity(a.getPackageManager()) != null) {

            File imgFile = null;
            try {
                // The file is named by the current milliseconds and created up front so the camera
                // has a target to write into.
                imgFile = new File(PathUtils.getExternalPicturesPath() + "/" + System.currentTimeMillis() + ".jpg");
                FileUtils.createOrExistsFile(imgFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (imgFile != null) {
                // A content URI from the FileProvider, with the write grant flag, lets the camera
                // app write into this app's file.
                Uri imgUri = FileProvider.getUriForFile(a, "com.galvafen.camp.fileProvider", imgFile);
                it.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                a.startActivityForResult(it, requestCode);
                AnimatorController.startAlpha(a);
                // With EXTRA_OUTPUT set the photo goes to this file, not the result Intent, so
                // this path is how the caller finds it.
                return imgFile.getAbsolutePath();
            }
        }
        return null;
    }
}
