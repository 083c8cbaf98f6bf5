package com.galdara.maxnerva.network.bean;

/**
 * Server envelope whose result Gson decodes straight into T.
 */
public class CompleteDecodeVPanelResponse<T> {
    private boolean status;
    private T result;
    private String errorCode;

    public boolean isStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
