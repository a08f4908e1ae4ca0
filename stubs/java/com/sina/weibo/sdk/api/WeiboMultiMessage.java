/*
 * Stands in for the Weibo SDK's WeiboMultiMessage (one share message), which no registry here
 * serves. Plain stand-in: it only holds the shared object.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
