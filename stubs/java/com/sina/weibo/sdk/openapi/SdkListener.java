/*
 * Stands in for the Weibo SDK's SdkListener (result of registering the app), which no registry here
 * serves. Plain stand-in interface.
 */
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
