/*
 * Builds multipart bodies whose parts report bytes written through ProgressRequestBody, sends them
 * with the stored login token, and reports results through the two callback interfaces. progress()
 * throttles the progress to whole-percent changes and posts it to a main-looper Handler. The
 * multi-file path shifts each file's progress by the sizes of the files before it, so one overall
 * bar runs up to the summed length. Requests are registered through addDisposable and
 * bindAutoDispose.
 */
package com.galvafen.camp.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obrinia.base.base.BaseNoUIFragment;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.UploadFileResponse;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.http.support.ProgressCallBack;
import com.jalnedor.http.support.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Headless upload helper: one file through CommonApi.uploadFile (part "file"), several through
 * uploadMultiFiles (parts "files", answered in the same order). Callbacks run on the main thread.
 */
public class OssFragment extends BaseNoUIFragment {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void uploadSingleFile(FileBean fileBean, CallBack callBack) {
        // The long key is cast to int and returned as the code, so 101 arrives as 101; a key must
        // fit in an int to come back unchanged.
        final int code = (int) fileBean.getKey();
        File file = TextUtils.isEmpty(fileBean.getLocalPath()) ? null : new File(fileBean.getLocalPath());
        // An empty path, a missing file or a directory fails at once and synchronously, and no
        // request is sent.
        if (file == null || !file.isFile()) {
            callBack.onUploadFailed(code, fileBean);
            return;
        }
        ProgressRequestBody body = new ProgressRequestBody(file, OCTET_STREAM,
                progress((current, total) -> callBack.onUploadProgress(fileBean, current, total)));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body)
                .build();
        addDisposable(HttpManager.commonApi()
                .uploadFile(multipartBody, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String url) {
                        // An empty URL counts as a failure even though the call itself succeeded.
                        if (TextUtils.isEmpty(url)) {
                            callBack.onUploadFailed(code, fileBean);
                        } else {
                            fileBean.setOssPath(url);
                            callBack.onUploadSuccess(code, fileBean);
                        }
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        callBack.onUploadFailed(code, fileBean);
                    }
                }));
    }

    /**
     * Uploads the files in one request; onUploadSuccess gets their URLs in the order of localPaths.
     */
    public void uploadFiles(List<String> localPaths, MultiCallBack callBack) {
        // A null or empty list succeeds at once with an empty list, and nothing is sent.
        if (localPaths == null || localPaths.isEmpty()) {
            callBack.onUploadSuccess(new ArrayList<>());
            return;
        }
        long allLength = 0;
        for (String path : localPaths) {
            File file = TextUtils.isEmpty(path) ? null : new File(path);
            // One bad path fails the whole batch before any request body is built.
            if (file == null || !file.isFile()) {
                callBack.onUploadFailed();
                return;
            }
            allLength += file.length();
        }
        final long total = allLength;
        // One throttled wrapper serves all parts, so its percent is measured over the whole batch,
        // not per file.
        ProgressCallBack overall = progress(callBack::onUploadProgress);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        long offset = 0;
        for (String path : localPaths) {
            File file = new File(path);
            // before holds the bytes of the earlier files. With files of 300 and 700 bytes, the
            // second part reports 300 + current against a total of 1000, so halfway through it the
            // bar shows 650 of 1000, or 65%.
            final long before = offset;
            offset += file.length();
            builder.addFormDataPart("files", file.getName(), new ProgressRequestBody(file,
                    OCTET_STREAM,
                    (current, length) -> overall.onProgress(before + current, total)));
        }
        addDisposable(HttpManager.commonApi()
                .uploadMultiFiles(builder.build(), LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<UploadFileResponse>>(this) {
                    @Override
                    protected void _onNext(List<UploadFileResponse> responses) {
                        List<String> urls = new ArrayList<>();
                        // Null entries and empty URLs are dropped here, which leaves the count
                        // check below to decide.
                        if (responses != null) {
                            for (UploadFileResponse response : responses) {
                                if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                                    urls.add(response.getUrl());
                                }
                            }
                        }
                        // Success needs one non-empty URL per path. URLs are matched to paths only
                        // by position, so a dropped entry anywhere fails the whole batch.
                        if (urls.size() == localPaths.size()) {
                            callBack.onUploadSuccess(urls);
                        } else {
                            callBack.onUploadFailed();
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        callBack.onUploadFailed();
                    }
                }));
    }

    /**
     * Moves progress from the upload thread to the main thread, once per whole percent.
     */
    private ProgressCallBack progress(ProgressCallBack target) {
        return new ProgressCallBack() {
            // State belongs to each wrapper. It starts at -1, so the first call, even at 0%, is
            // always posted.
            int lastPercent = -1;

            @Override
            public void onProgress(long current, long total) {
                // A total of 0 or less counts as 100%. Otherwise 512 of 2048 bytes gives 25, and
                // 513 still gives 25, so only the first of the two is posted.
                int percent = total > 0 ? (int) (current * 100 / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // The posted runnable carries this call's current and total values to the main
                    // thread.
                    mainHandler.post(() -> target.onProgress(current, total));
                }
            }
        };
    }

    public interface CallBack {
        void onUploadProgress(FileBean fileBean, long count, long total);

        void onUploadSuccess(int code, FileBean fileBean);

        void onUploadFailed(int code, FileBean fileBean);
    }

    public interface MultiCallBack {
        /**
         * Default is a no-op, so callers may leave progress unhandled.
         */
        default void onUploadProgress(long count, long total) {
        }

        void onUploadSuccess(List<String> httpPaths);

        void onUploadFailed();
    }
}
