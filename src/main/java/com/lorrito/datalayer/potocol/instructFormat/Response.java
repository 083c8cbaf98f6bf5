package com.lorrito.datalayer.potocol.instructFormat;

import com.google.gson.annotations.SerializedName;

//服务器响应请求 指令格式
/**
 *{
 *      "Sequence": "Number",
 *      "Method": "String",
 *      "Status": "String",
 *      "Error": "String",	可选
 *      "ErrorCode": "String",	可选
 *      "Result": Object		可选
 * }
 * */
public class Response extends BaseResponse{

    /**
     * Declared String, so a JSON object under "Result" will not bind here; typed results go
     * through BizResponse instead.
     */
    @SerializedName("Result")
    public String result;
}
