package com.weltarex.filebrowser.bean;

/**
 * Reply of the app backend's vboard/net/baidu/getAccessToken.
 */
public class GetTokenResult {

    private boolean status;
    private ResultBean result;
    private String error;
    private String errorCode;

    public boolean isStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public static class ResultBean {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
