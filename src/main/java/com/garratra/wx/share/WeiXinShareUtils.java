/*
 * Builds WeChat Open SDK requests to share an image, a web page, a mini program card or plain
 * text, and to start an OAuth login with the user-info scope. Each sender creates an IWXAPI for
 * the given app id, fills a WXMediaMessage or SendAuth.Req, and hands it to sendReq, tagging
 * shares with an id from buildTransaction. Thumbnails are shrunk to JPEG bytes by Bitmap2Bytes.
 * The public mini program method loads its thumbnail with Glide off the main thread and then calls
 * the private overload on the main thread. Problems found before sending are shown as toasts, and
 * nothing is sent.
 */
package com.garratra.wx.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.obrinia.ui.R;
import com.jalnedor.AppToastManager;
import com.jalnedor.utils.DensityUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class WeiXinShareUtils {

    /**
     * 分享图片
     *
     * @param context
     * @param bitMap  要分享的图片
     * @param appKey
     * @param type    朋友圈，对话
     */
    public static void shareImage(Context context, Bitmap bitMap, String appKey, int type) {
        // A null or recycled bitmap cannot be scaled or compressed, so the share is dropped with a
        // toast before any SDK object is made.
        if (null == bitMap || bitMap.isRecycled()) {
            AppToastManager.normal("图片错误!");
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appKey);
        //初始化 WXImageObject 和 WXMediaMessage 对象
        int dp_50 = DensityUtils.dp2px(50);
        WXImageObject imageObj = new WXImageObject(bitMap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        Bitmap thumb = Bitmap.createScaledBitmap(bitMap, dp_50, dp_50, true);
        // 128 * 1024 is 131072 bytes; Bitmap2Bytes lowers the JPEG quality until the thumbnail
        // fits that or quality reaches 10.
        byte[] thumbBytes = Bitmap2Bytes(thumb, 128 * 1024);
        msg.thumbData = thumbBytes;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // type is passed through as the WeChat scene, for example WXSceneSession for a chat or
        // WXSceneTimeline for Moments.
        req.scene = type;
        //调用api接口发送数据到微信
        api.sendReq(req);

    }

    /**
     * 微信分享网页（对话）
     *
     * @param context
     * @param title
     * @param desc
     * @param bitmap
     */
    public static void shareWeb(Context context, String appId, String url, String title, String desc, Bitmap bitmap) {
        // Defaults the scene to a one-to-one chat.
        shareWeb(context, appId, url, title, desc, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 微信分享网页
     *
     * @param context
     * @param title
     * @param desc
     * @param bitmap
     */
    public static void shareWeb(Context context, String appId, String url, String title, String desc, Bitmap bitmap, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Without WeChat installed there is no app to receive the request, so the user is told and
        // nothing is built.
        if (!api.isWXAppInstalled()) {
            AppToastManager.normal("您还没有安装微信！");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        // setThumbImage converts the bitmap inside the SDK, so Bitmap2Bytes is not used on this
        // path.
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webPage");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * Returns the Disposable of the load-then-share chain, so a caller can dispose it to drop a
     * pending share. An empty image string loads a bundled drawable at 70dp square; otherwise the
     * image URL is loaded at 150dp by 120dp. The bitmap goes to the private overload, and a failed
     * load shows a toast instead.
     */
    public static Disposable shareMiniProgram(Context context, String appId,
                                              String userName, String webpageUrl, String path,
                                              String title, String desc, String image) {

        if (TextUtils.isEmpty(image)) {
            return Flowable.just(R.mipmap.ic_add_gray)
                    .map(resId -> {
                        Bitmap bitmap = null;
                        try {
                            // submit(...).get() blocks until Glide decodes the bitmap, which is
                            // why the chain subscribes on the io scheduler; any exception is
                            // printed and leaves bitmap null.
                            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(resId).submit(DensityUtils.dp2px(70), DensityUtils.dp2px(70));
                            bitmap = futureTarget.get();
                            Glide.with(context).clear(futureTarget);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        if (bitmap == null) {
                            AppToastManager.normal("分享缩略图创建错误!");
                            return;
                        }
                        shareMiniProgram(context, appId, userName, webpageUrl, path, title, desc, bitmap);
                    }, throwable -> AppToastManager.normal("分享缩略图创建错误!"));
        }

        return Flowable.just(image)
                .map(url -> {
                    Bitmap bitmap = null;
                    try {
                        // Same blocking load as the placeholder branch, but from the given URL and
                        // at 150dp by 120dp.
                        FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(url).submit(DensityUtils.dp2px(150), DensityUtils.dp2px(120));
                        bitmap = futureTarget.get();
                        Glide.with(context).clear(futureTarget);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap == null) {
                        AppToastManager.normal("分享缩略图创建错误!");
                        return;
                    }
                    shareMiniProgram(context, appId, userName, webpageUrl, path, title, desc, bitmap);
                }, throwable -> AppToastManager.normal("分享缩略图创建错误!"));
    }

    private static void shareMiniProgram(Context context, String appId,
                                         String userName, String webpageUrl, String path,
                                         String title, String desc, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            AppToastManager.normal("您还没有安装微信！");
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl;
        // The preview type opens the preview edition of the mini program; webpageUrl is the page
        // that clients without mini program support show instead.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        miniProgramObj.userName = userName;
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = Bitmap2Bytes(bitmap, 128 * 1024);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // The scene is fixed to a chat, so this path offers no way to pick Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }


    /**
     * Encodes as JPEG at quality 90, then encodes again 10 points lower each pass while the bytes
     * exceed size and quality is above 10. Example: if 90 gives 200000 bytes against 131072, it
     * tries 80, 70 and so on, stopping at the first result that fits or after the pass at 10, so
     * at most nine encodings run and the last is returned even if still too large.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] array = baos.toByteArray();
        while (array.length > size && quality > 10) {
            quality -= 10;
            // reset empties the stream so each pass replaces the previous bytes instead of
            // appending to them.
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            array = baos.toByteArray();
        }
        return array;
    }

    public static void shareText(Context context, String appId, String text, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            AppToastManager.normal("您还没有安装微信！");
            return;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The text also fills the message description.
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = type;

        api.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type prefix, so requests made in
        // different milliseconds get different ids; a null type gives the bare millisecond string.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis());
    }


    /**
     * sendReq only starts the authorization in WeChat; this method returns nothing about its
     * outcome.
     */
    public static void reqUserInfo(Context context, String appId) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            AppToastManager.normal("您还没有安装微信！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yuanzhu";
        api.sendReq(req);
    }
}
