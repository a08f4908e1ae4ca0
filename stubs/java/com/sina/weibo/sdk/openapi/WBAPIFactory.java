/*
 * Stands in for the Weibo SDK's WBAPIFactory, which no registry here serves. Plain stand-in: the
 * API it returns answers as a phone without the Weibo app. Registering succeeds (it needs no app),
 * a share cannot be handed to Weibo, and the next doResultIntent reports that share as an error.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    public static IWBAPI createWBAPI(Context context) {
        return new NoClientApi();
    }

    static class NoClientApi implements IWBAPI {
        /** The failure of the last share, not yet given to a callback. */
        private UiError pending;

        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            if (listener != null) {
                listener.onInitSuccess();
            }
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean onlyClient) {
            Log.w("WBAPI", "share not sent: Weibo app is not installed");
            pending = new UiError(-1, "Weibo app is not installed", message == null || message.mediaObject == null
                    ? null : message.mediaObject.actionUrl);
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (pending != null && callback != null) {
                UiError error = pending;
                pending = null;
                callback.onError(error);
            }
        }
    }
}
