package com.lorrito.datalayer.potocol.instructFormat;

/**
 * Subclasses fix T so Gson can read the generic "Result" object into a typed field.
 */
public class BizResponse<T> extends BaseResponse {
    /**
     * No SerializedName here, so Gson looks for the key "result", not "Result".
     */
    public T result ;
}
