/*
 * Lets a single OkHttp call override its timeouts. It reads connect, read and write timeouts in
 * milliseconds from request headers, and keeps the chain's configured value when a header is
 * absent or empty. It then adds a loginScene header and proceeds with a chain that carries the
 * chosen timeouts.
 */
package com.jalnedor.http.Interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeOutInterceptor
        implements Interceptor {

    /**
     * Header names a caller sets on a request to override a timeout; the value is milliseconds as
     * decimal text, for example READ_TIMEOUT: 30000.
     */
    public final static String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public final static String READ_TIMEOUT = "READ_TIMEOUT";
    public final static String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @SuppressWarnings("ConstantConditions")
    @Override
    public Response intercept(Chain chain)
            throws IOException {
        Request request;

        //获取chain中的超时时长
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        Request originalRequest = chain.request();
        String newConnectTimeout1 = originalRequest.header(CONNECT_TIMEOUT);

        String newReadTimeout = originalRequest.header(READ_TIMEOUT);
        String newWriteTimeout = originalRequest.header(WRITE_TIMEOUT);
// 优先取header的超时时间
        if (!TextUtils.isEmpty(newConnectTimeout1)) {
            // Integer.parseInt throws NumberFormatException for non-numeric text such as 30s, so
            // the call fails instead of falling back to the default.
            connectTimeout = Integer.parseInt(newConnectTimeout1);
        }

        if (!TextUtils.isEmpty(newReadTimeout)) {
            readTimeout = Integer.parseInt(newReadTimeout);
        }

        if (!TextUtils.isEmpty(newWriteTimeout)) {
            writeTimeout = Integer.parseInt(newWriteTimeout);
        }

		request = originalRequest.newBuilder()
				.header("loginScene", "1")
				.build();
        //将request中的超时设置改成新的
        Response proceed =
                chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                        .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                        .proceed(request);


        return proceed;
    }

}
