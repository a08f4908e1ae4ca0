/*
 * Stands in for the Weibo SDK's UiError (the failure reported to a share callback), which no
 * registry here serves. Plain stand-in: it holds a code, a message and a detail.
 */
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
