/*
 * Stands in for the Weibo SDK's AuthInfo (app key, redirect URL and scope for sign-in), which no
 * registry here serves. Plain stand-in: it only keeps the values it is given.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
