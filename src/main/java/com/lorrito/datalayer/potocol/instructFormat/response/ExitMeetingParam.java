/*
 * Adds the "MeetingID" and "UserID" string keys to the fields inherited from TokenParameter, so
 * one object carries both IDs plus the inherited data.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.MeetingCenter.TokenParameter;

//退出会议
public class ExitMeetingParam extends TokenParameter {
    /*{
        "MeetingID": "String",
        "UserID": "String",
        "AccessToken":"String"
    }*/

    @SerializedName("MeetingID")
    public String meetingId;

    @SerializedName("UserID")
    public String userId;
}
