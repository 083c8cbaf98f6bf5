/*
 * Holds five string keys for Gson: user ID, display name, email, cell phone and access token, the
 * last declared here because the class extends nothing.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

public class EditProfileParam {

    /*{
        "UserID": "String",
        "DisplayName": "String",
        "Email": "String",
        "CellPhone": "String",
        "AccessToken" : "String",
    }*/

    @SerializedName("UserID")
    public String userId;

    @SerializedName("DisplayName")
    public String displayName;

    @SerializedName("Email")
    public String email;

    @SerializedName("CellPhone")
    public String cellPhone;

    @SerializedName("AccessToken")
    public String accessToken;
}
