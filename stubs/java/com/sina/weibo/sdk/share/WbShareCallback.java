/*
 * Stands in for the Weibo SDK's WbShareCallback (outcome of a share), which no registry here
 * serves. Plain stand-in interface.
 */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
