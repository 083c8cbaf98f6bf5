package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

//创建会议
public class CreateMeetingResult {

    /*{
        "MeetingID": "String"
    }*/

    @SerializedName("MeetingID")
    public String meetingId;
}
