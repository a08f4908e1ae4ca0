package com.jalnedor;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the form/query parameter map of a request. Null values are never stored, because
 * Retrofit rejects a null value in a @FieldMap or @QueryMap.
 */
public class MapParamsBuilder {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public MapParamsBuilder put(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Skips null and empty strings.
     */
    public MapParamsBuilder putStringNoEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Skips 0.
     */
    public MapParamsBuilder putIntegerNoZero(String key, long value) {
        if (value != 0) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Skips negative values, so -1 means "not set".
     */
    public MapParamsBuilder putIntegerGteZero(String key, int value) {
        if (value >= 0) {
            params.put(key, value);
        }
        return this;
    }

    public Map<String, Object> get() {
        return params;
    }
}
