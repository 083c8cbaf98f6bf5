/*
 * A Throwable that carries a file-conversion status code as an int and turns that code into either
 * a user-facing text or a VPanelThrowable. The int constants below are the accepted codes. The
 * negative ones equal the negative ErrorCode values, and UNKNOWN matches CONVERT_UNKNOWN.
 */
package com.galdara.maxnerva.network.exception;

import android.content.Context;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConvertFileThrowable extends Throwable {

    /**
     * CONVERTING and CONVERT_SUCCEED have no case in getErrorMessage, so they get the default
     * timeout text there.
     */
    public static final int CONVERTING = 1;
    public static final int CONVERT_FAILED = -1;
    public static final int CONVERT_SUCCEED = 4;
    public static final int INVALID_CONTENT_TYPE = -2;
    public static final int TOO_MANY_PAGES = -3;
    //下载失败
    public static final int SERVICE_ERROR = -4;
    public static final int UNKNOWN = Integer.MIN_VALUE;


    /**
     * SOURCE retention keeps this marker out of the class files, so the int codes are not checked
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConvertErrorType {
    }

    private int mErrorType;

    public ConvertFileThrowable(@ConvertErrorType int errorType) {
        mErrorType = errorType;
    }

    @ConvertErrorType
    public int getErrorType() {
        return mErrorType;
    }

    public void setErrorType(@ConvertErrorType int errorType) {
        mErrorType = errorType;
    }

    /**
     * Starts from the timeout text and overrides it only for the five listed codes. Any other int,
     * such as 1 or 4, keeps the default.
     */
    public String getErrorMessage(Context context) {
        String message = "操作超时";
        switch (mErrorType) {
            case CONVERT_FAILED:
                message = "转档失败";
                break;
            case INVALID_CONTENT_TYPE:
                message = "文件格式非法";
                break;
            case TOO_MANY_PAGES:
                message = "最大页数超限";
                break;
            case UNKNOWN:
                message = "上传失败";
                break;
            case SERVICE_ERROR:
                message = "下载失败";
                break;
        }
        return message;
    }

    public VPanelThrowable convert2VPanelThrowable(){
        Log.d("TAG", "convert2VPanelThrowable: "+mErrorType);
        // Wraps the code as a decimal string, for example TOO_MANY_PAGES gives "-3" and UNKNOWN
        // gives "-2147483648". ErrorCode.parseErrorCode maps either of those back to
        // TOO_MANY_PAGES or CONVERT_UNKNOWN.
        return new VPanelThrowable(Integer.toString(mErrorType));
    }
}
