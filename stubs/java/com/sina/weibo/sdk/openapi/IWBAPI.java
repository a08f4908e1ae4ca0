/*
 * Stands in for the Weibo SDK's IWBAPI (register, share and share-result handling), which no
 * registry here serves. Plain stand-in interface; WBAPIFactory gives the implementation.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo, SdkListener listener);

    void shareMessage(Activity activity, WeiboMultiMessage message, boolean onlyClient);

    void doResultIntent(Intent data, WbShareCallback callback);
}
