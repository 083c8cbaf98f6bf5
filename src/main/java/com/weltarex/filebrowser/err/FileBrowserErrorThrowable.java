/*
 * Error carrying an ErrorType code, which selects the message resource, and optionally a raw code
 * that is formatted into that message.
 */
package com.weltarex.filebrowser.err;

import android.content.Context;

import com.weltarex.filebrowser.R;

public class FileBrowserErrorThrowable extends Throwable {
    @ErrorType
    private int errorType;
    /**
     * Stays 0 with the one-argument constructor; it is only used as the format argument of the
     * message.
     */
    private int trueErrorType;

    public FileBrowserErrorThrowable(int errorType) {
        this.errorType = errorType;
    }

    public FileBrowserErrorThrowable(int trueErrorType,int errorType) {
        this.trueErrorType=trueErrorType;
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getFileBrowserErrorMsg(Context context) {
        // getString fills the resource's placeholder with trueErrorType.
        return String.format(context.getString(getFileBrowserErrorMsgRes(), trueErrorType));
    }

    public int getFileBrowserErrorMsgRes() {
        switch (errorType) {
            case ErrorType.DLINK_NULL:
                return R.string.error_dlink_null;
            case ErrorType.UPLOAD_FAIL:
                return R.string.error_upload;
            case ErrorType.UPLOAD_CREATE_FILE_FAIL:
                // Both upload codes share one message.
                return R.string.error_upload;
            case ErrorType.ERROR_GET_FILE_LIST:
                return R.string.error_yun_pan_get_file_list;
            case ErrorType.ERROR_OPEN_FILE:
                return R.string.error_open_file;
            case ErrorType.ERROR_CANCEL_UPLOAD:
                return R.string.error_cancel_upload;
            case ErrorType.ERROR_KEY:
                return R.string.error_key;
            // SEARCH_FILE_FAIL (-5) has no case, so like any unmatched code it gets the
            // unknown-error message.
            case ErrorType.UNKNOW:
            default:
                return R.string.error_un_known;
        }
    }
}
