/*
 * Holds the reply fields every server answer shares; Gson fills each String from its capitalized
 * key, and MType comes from the superclass.
 */
package com.lorrito.datalayer.potocol.instructFormat;

import com.google.gson.annotations.SerializedName;

//请求相应都基类
public class BaseResponse extends ServerMessage{
    @SerializedName("Sequence")
    public String sequence;

    @SerializedName("Method")
    public String method;

    @SerializedName("Status")
    public String status;

    @SerializedName("ErrorCode")
    public String errorCode;

    @SerializedName("Error")
    public String error;

}
