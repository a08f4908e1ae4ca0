package com.jalnedor.utils;

import android.net.Uri;

import java.util.Map;

/**
 * Builds a GET URL from a base URL and query parameters.
 */
public final class GetUrlUtils {

    private GetUrlUtils() {
    }

    /**
     * Appends the parameters URL-encoded (null values skipped) to the query of url.
     */
    public static String buildGetRequest(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build().toString();
    }
}
