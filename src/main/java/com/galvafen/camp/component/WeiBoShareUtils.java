/*
 * Shares a web page card through the Weibo SDK. It builds a WebpageObject with a random identify
 * value, the given title, description and link, and the app logo compressed to JPEG as the
 * thumbnail, then passes the message to the supplied IWBAPI.
 */
package com.galvafen.camp.component;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galvafen.camp.R;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class WeiBoShareUtils {
    
    public static void shareWeiBo(IWBAPI mWeiBoApi, Activity activity, 
                                         String actionUrl, String title, String description) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        // A fresh UUID on each call gives every shared object its own identify value.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description = description;
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_login);
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            // JPEG at quality 85 keeps the thumbnail bytes small; if compression throws, thumbData
            // stays unset and the share still goes ahead.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, os);
            mediaObject.thumbData = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaObject.actionUrl = actionUrl;
        mediaObject.defaultText = "ALKSJDLAS";
        message.mediaObject = mediaObject;
        mWeiBoApi.shareMessage(activity, message, true);
    }
}
