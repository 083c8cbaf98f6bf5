/*
 * Adds a "Result" member whose type is chosen by T.
 */
package com.lorrito.datalayer.potocol.instructFormat;

import com.google.gson.annotations.SerializedName;

public class BizResponse<T> extends BaseResponse {
    @SerializedName("Result")
    public T result ;
}
