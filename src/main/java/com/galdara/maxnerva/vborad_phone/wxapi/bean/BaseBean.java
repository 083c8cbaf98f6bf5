package com.galdara.maxnerva.vborad_phone.wxapi.bean;

/**
 * Common part of the WeChat server replies: the status flag and, on failure, the error code.
 */
public class BaseBean {
    private boolean status;
    private int errorCode;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "status=" + status +
                ", errorCode=" + errorCode +
                '}';
    }
}
