/*
 * Adds "MeetingID" and "Password" string keys to the inherited TokenParameter fields.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.MeetingCenter.TokenParameter;

//加入会议
public class JoinMeetingParam extends TokenParameter {

    /*{
        "MeetingID": "String",
        "Password": "String",
        "AccessToken" : "String",
    }*/

    @SerializedName("MeetingID")
    public String meetingId;

    /**
     * Left null when not set; Gson omits null fields when writing unless configured to serialize
     * them.
     */
    @SerializedName("Password")
    public String password;

}
