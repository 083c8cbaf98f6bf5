/*
 * Adds "MeetingId" and "UserId" keys to the TokenParameter fields; these end in "Id", not the "ID"
 * used by other classes, and Gson needs an exact match.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.MeetingCenter.TokenParameter;

//会议踢人
public class KickMeetingMemberParam extends TokenParameter {

    /*{
        "MeetingId":	"String",
        "UserId":	"String",
        "AccessToken" : “String”
    }*/

    @SerializedName("MeetingId")
    public String meetingId ;

    @SerializedName("UserId")
    public String userId ;
}
