/*
 * Receives upload progress as bytes written so far and total bytes.
 */
package com.jalnedor.http.support;

/**
 * 监听进度回调接口
 */
public interface ProgressCallBack {

    void onProgress(long current, long total);
}
