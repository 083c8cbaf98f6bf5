/*
 * Exposes the header and parameter maps that ParamsHolder fills for a request.
 */
package com.galdara.maxnerva.network.base;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> getHeaders();

    Map<String, String> getParams();
}
