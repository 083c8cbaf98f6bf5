package com.galdara.maxnerva.network.bean;

import com.google.gson.JsonElement;

/**
 * Server envelope {status, result, errorCode, error}; result is kept as JSON and handed on as text.
 */
public class VPanelResponse {
    private boolean status;
    private JsonElement result;
    private String errorCode;
    private String error;

    public boolean isStatus() {
        return status;
    }

    /**
     * The JSON text of result, so a string result keeps its quotes; null when there is none.
     */
    public String getResult() {
        return result == null || result.isJsonNull() ? null : result.toString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "VPanelResponse{" +
                "status=" + status +
                ", result=" + result +
                ", errorCode='" + errorCode + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
