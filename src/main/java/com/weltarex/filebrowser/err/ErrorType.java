/*
 * Negative int error codes for the file browser; FileBrowserErrorThrowable turns each into a
 * message string, with UNKNOW (-1) as the fallback.
 */
package com.weltarex.filebrowser.err;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorType {

    int DLINK_NULL = -2;
    int UPLOAD_FAIL = -3;
    int UPLOAD_CREATE_FILE_FAIL = -4;
    int SEARCH_FILE_FAIL = -5;
    int ERROR_GET_FILE_LIST = -6;
    int ERROR_OPEN_FILE = -7;
    int ERROR_CANCEL_UPLOAD = -8;
    int ERROR_KEY = -9;
    int UNKNOW = -1;
}
