package com.galdara.maxnerva.util;

import com.galdara.maxnerva.network.ApiConstants;

import java.net.URI;

/**
 * Addresses derived from the app's one server setting, ApiConstants.BASE_URL.
 */
public class AppUrls {

    /**
     * Server root with a trailing slash; web pages are paths under it.
     */
    public static String getBaseUrl() {
        return ApiConstants.BASE_URL;
    }

    /**
     * Host name of the server, without scheme or path.
     */
    public static String getHost() {
        return URI.create(ApiConstants.BASE_URL).getHost();
    }
}
