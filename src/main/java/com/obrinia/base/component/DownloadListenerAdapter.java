package com.obrinia.base.component;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * FileDownloadListener with empty callbacks. On completion it hands over the path of the saved
 * file through {@link #completed(BaseDownloadTask, String)}.
 */
public class DownloadListenerAdapter extends FileDownloadListener {

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected final void completed(BaseDownloadTask task) {
        completed(task, task.getTargetFilePath());
    }

    /**
     * The download finished; savePath is the file it was written to.
     */
    protected void completed(BaseDownloadTask task, String savePath) {
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
