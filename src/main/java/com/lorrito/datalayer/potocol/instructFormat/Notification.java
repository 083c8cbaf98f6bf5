/*
 * Adds the integer "NType" key to the "MType" message fields.
 */
package com.lorrito.datalayer.potocol.instructFormat;

import com.google.gson.annotations.SerializedName;

//服务器主动请求基类
public class Notification extends ServerMessage {
    @SerializedName("NType")
    public int nType ;
}
