/*
 * Carries three string keys, UserID, Password and DeviceType, and extends nothing, so unlike the
 * token-based parameter classes it sends no inherited fields.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

//登录
public class LoginParam {
    /*{
        “UserID” : “String”,
        “Password” : “String”,
        “DeviceType” : “String”, 可选
    }*/

    @SerializedName("DeviceType")
    public String deviceType ;

    @SerializedName("Password")
    public String password;

    @SerializedName("UserID")
    public String userId ;

}
