package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.MeetingCenter.TokenParameter;

//创建音频聊天室
public class CreateAudioRoomParam extends TokenParameter {

    /*{
        "MeetingID":"String"
    }*/

    @SerializedName("MeetingID")
    public String meetingId;
}
