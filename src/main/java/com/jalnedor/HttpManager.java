/*
 * Builds the app's Retrofit clients lazily and caches them in static fields. Each public getter
 * first calls retrofit(), which rebuilds the client whenever baseUrl() no longer matches the URL
 * of the last build. A rebuild also clears the three cached service proxies. The getters are
 * synchronized on the class, so the rebuild and the proxy caches are only touched under that lock.
 */
package com.jalnedor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalnedor.api.AccountApi;
import com.jalnedor.api.CommonApi;
import com.jalnedor.api.ServiceApi;
import com.jalnedor.http.Interceptor.TimeOutInterceptor;
import com.jalnedor.http.support.SafeTypeAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static Retrofit factory for the app's three services. The backend address is the Java system
 * property {@code app.baseUrl} (default {@value #DEFAULT_BASE_URL}); it is read on every call, and
 * the Retrofit instance is rebuilt when it changes.
 */
public final class HttpManager {

    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static ServiceApi serviceApi;
    private static AccountApi accountApi;
    private static CommonApi commonApi;

    private HttpManager() {
    }

    /**
     * The backend base URL, always ending in "/" because the service paths are relative.
     */
    public static String baseUrl() {
        // The property is read anew on every call, so changing it at runtime takes effect on the
        // next getter call.
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        // Retrofit refuses a base URL that does not end in a slash, so a value such as "host/api"
        // is returned as "host/api/".
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized ServiceApi serviceApi() {
        // This call must come before the null check, because a rebuild sets the cached proxy to
        // null and the check then creates a fresh one on the new instance.
        Retrofit r = retrofit();
        if (serviceApi == null) serviceApi = r.create(ServiceApi.class);
        return serviceApi;
    }

    public static synchronized AccountApi accountApi() {
        Retrofit r = retrofit();
        if (accountApi == null) accountApi = r.create(AccountApi.class);
        return accountApi;
    }

    public static synchronized CommonApi commonApi() {
        Retrofit r = retrofit();
        if (commonApi == null) commonApi = r.create(CommonApi.class);
        return commonApi;
    }

    /**
     * This method is not synchronized itself; it relies on the synchronized getters, its only
     * callers, to hold the class lock.
     */
    private static Retrofit retrofit() {
        String url = baseUrl();
        if (retrofit == null || !url.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new TimeOutInterceptor())
                    .build();
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
                    .create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // The URL is recorded so the next call can tell whether the property has changed since
            // this build.
            retrofitBaseUrl = url;
            // The old proxies were made by the previous Retrofit instance and would still call the
            // old URL, so they are dropped.
            serviceApi = null;
            accountApi = null;
            commonApi = null;
        }
        return retrofit;
    }
}
