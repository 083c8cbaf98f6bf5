/*
 * Four string keys read by Gson: meeting ID, identity, server IP and server port.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

//加入会议
public class JoinMeetingResult {

    /*{
        "MeetingID": "String",
        "Identity" : "String",	//参会角色身份
        "MeetingServerIP": "String",
        "MeetingServerPort": "String"
    }*/

    @SerializedName("MeetingID")
    public String meetingID;

    @SerializedName("Identity")
    public String identity;

    @SerializedName("MeetingServerIP")
    public String meetingServerIP;

    /**
     * The port is kept as a String and needs parsing before numeric use; it is null if the key is
     * absent.
     */
    @SerializedName("MeetingServerPort")
    public String meetingServerPort;

}
