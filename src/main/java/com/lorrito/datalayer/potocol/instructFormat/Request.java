/*
 * Carries outgoing "Sequence", "Method" and "Parameter" keys; Parameter is an Object, so Gson
 * writes whatever payload is set there.
 */
package com.lorrito.datalayer.potocol.instructFormat;

import com.google.gson.annotations.SerializedName;

//请求基类 ，发送到服务器都都请求可以都封装为此类对象
public class Request {
    @SerializedName("Sequence")
    public String sequence ;

    @SerializedName("Method")
    public String method ;

    @SerializedName("Parameter")
    public Object parameter ;
}
