package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

//注销
public class LogoutParam {
    /*{
        “UserID”:”String”,
        “AccessToken”:”String”,
    }*/

    @SerializedName("UserID")
    public String userId ;

    /**
     * Logout sends its own token field instead of inheriting TokenParameter.
     */
    @SerializedName("AccessToken")
    public String accessToken ;
}
