package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.MeetingCenter.TokenParameter;

/**
 * AccessToken from the comment comes through TokenParameter, not a field here.
 */
public class CreateMeetingParam extends TokenParameter {

    /*{
        "Name": "String",	可选
        "Password": "String",	可选
        "IsPermissionOpen": "Bool",	可选
        “AccessToken” : "String",
    }*/

    @SerializedName("Name")
    public String name;

    @SerializedName("Password")
    public String password;

    /**
     * Declared String though the wire type is Bool, so callers must set a textual value.
     */
    @SerializedName("IsPermissionOpen")
    public String isPermissionOpen;
}
