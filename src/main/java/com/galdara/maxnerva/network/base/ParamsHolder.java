/*
 * Collects request headers and parameters into two string maps that are created on first use and
 * filled by subclasses through putHeader and putParam.
 */
package com.galdara.maxnerva.network.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamsHolder implements ParamsProvider {

    private Map<String, String> headers;
    private Map<String, String> params;

    /**
     * Null or empty values are skipped, so putHeader and putParam never store them. A repeated
     * name overwrites the earlier value.
     */
    protected void putHeader(String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            getHeaders().put(name, value);
        }
    }

    protected void putParam(String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            getParams().put(name, value);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

}
