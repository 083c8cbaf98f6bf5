/*
 * Holds four string keys for Gson; it extends nothing, so the AccessToken key is declared here
 * rather than inherited from a token class.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordParam {

    /*{
        "UserID": "String",
        "OldPassword": "String",
        "NewPassword": "String",
        "AccessToken" : "String",
    }*/

    @SerializedName("UserID")
    public String userId;

    @SerializedName("OldPassword")
    public String oldPassword;

    @SerializedName("NewPassword")
    public String newPassword;

    @SerializedName("AccessToken")
    public String accessToken;
}
