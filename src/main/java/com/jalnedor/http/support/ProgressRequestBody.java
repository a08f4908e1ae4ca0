/*
 * Request body that streams a file to the sink in 2048-byte chunks and reports cumulative progress
 * to an optional callback after each chunk.
 */
package com.jalnedor.http.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 自定义文件 RequestBody  并在其中后去回调监听写入操作
 */
public class ProgressRequestBody extends RequestBody {
    File mFile;
    MediaType mMediaType;
    ProgressCallBack mListener;
    final int EACH_BUFFER_SIZE = 1024 * 2; // 每次写入 2048  字节
    long totalLength;

    public ProgressRequestBody(File mFile, MediaType mMediaType, ProgressCallBack mListener) {
        this.mFile = mFile;
        this.mMediaType = mMediaType;
        this.mListener = mListener;
        // The length is taken once at construction, so progress totals use the file size at that
        // moment.
        this.totalLength = mFile.length();
    }

    @Override
    public MediaType contentType() {
        return mMediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        byte[] buffer = new byte[EACH_BUFFER_SIZE];
        try (FileInputStream fis = new FileInputStream(mFile)) {
            int len = fis.read(buffer);
            long remainLength = 0L;
            while (len != -1) {
                // Despite its name, this counts the bytes written so far; for a 5000-byte file the
                // callback sees 2048, 4096, then 5000.
                remainLength += len;
                sink.write(buffer, 0, len);
                if (mListener != null) {
                    mListener.onProgress(remainLength, totalLength);
                }
                len = fis.read(buffer);
            }
            sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrows after printing so OkHttp still fails the call.
            throw e;
        }
    }
}
