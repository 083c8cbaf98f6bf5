/*
 * Root message type with one integer "MType" key, which stays 0 when absent.
 */
package com.lorrito.datalayer.potocol.instructFormat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//服务器包装信息基类
public class ServerMessage implements Serializable {
    @SerializedName("MType")
    public int mType;
}
