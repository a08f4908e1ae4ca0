/*
 * Static helpers that render a view into a bitmap and write a bitmap as a PNG file, returning the
 * saved path. getBitmapByView captures what the view currently draws. Both save methods create the
 * target directory and replace any file with the same name. They report failure as an empty string
 * rather than throwing, and only the SD-card variant asks the media scanner to index the result.
 */
package com.galvafen.camp.widget.part;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewShortUtils {

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * a zero size makes Bitmap.createBitmap throw. RGB_565 has no alpha channel, so transparent
     * areas are not kept.
     */
    public static Bitmap getBitmapByView(View costumView) {
        Bitmap bitmap = Bitmap.createBitmap(costumView.getWidth(), costumView.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        costumView.draw(c);
        return bitmap;
    }

    public static String saveBitmapToSDCard(Context context, Bitmap bitmap) {
        return saveBitmapToSDCard(context, bitmap, null, null);
    }

    public static String saveBitmapToSDCard(Context context, Bitmap bitmap, String dir, String fileName) {
        // An empty dir falls back to a screenshots cache folder, and a trailing slash is cut so
        // that joining with "/" below does not produce a double slash.
        if (TextUtils.isEmpty(dir)) dir = StorageUtils.getOwnCacheDirectory(context, "screenshots").getAbsolutePath();
        if (dir.endsWith("/")) dir = dir.substring(0, dir.length() - 1);
        File outDir = new File(dir);
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        // Without a file name the current time in milliseconds plus .png is used, so two saves in
        // the same millisecond share a name and the later one replaces the earlier.
        String savePath = dir + "/"
                + (TextUtils.isEmpty(fileName) ? (System.currentTimeMillis() + ".png") : fileName);
        File outFile = new File(savePath);
        if (outFile.exists()) {
            outFile.delete();
        }
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        boolean isSuccess = false;
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(outFile)) {
                // PNG is lossless, so the quality value 80 has no effect on the output.
                isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isSuccess) {
                Uri uri = Uri.fromFile(outFile);
                // The scan broadcast is sent only after a successful write, so only finished files
                // are offered for indexing.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        }
        // A null bitmap or a failed compress returns an empty string. With a null bitmap an empty
        // file is still left behind, because it is created before the check.
        return isSuccess ? savePath : "";
    }

    /**
     * Same write steps as above, but into the external app cache with a timestamp name and no
     * media scanner broadcast.
     */
    public static String saveBitmapToAppCache(Context context, Bitmap bitmap) {
        String outPath = PathUtils.getExternalAppCachePath();
        String fileName = System.currentTimeMillis() + ".png";
        File outDir = new File(outPath);
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        String savePath = outPath + "/"
                + fileName;
        File outFile = new File(savePath);
        if (outFile.exists()) {
            outFile.delete();
        }
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        boolean isSuccess = false;
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(outFile)) {
                isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSuccess ? savePath : "";
    }

}
