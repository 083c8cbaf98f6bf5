package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.potocol.instructFormat.share.Member;

import java.util.List;

//修改会议属性状态
public class UpdateMeetingStateParam {

    /*{
        “Password”: “String”, 可选
        “IsEditDisabled”: “Bool”, 可选
        “IsLocked”: “Bool”, 可选
        “Members” : [		 可选
            {
              "UserID": "String",
              "Name": "String",
              "MobileNum": "String",
              "TypeName": "String",
              "RoleName": "String",
            },
        ]
        “MeetingID”: “String”,
        “MasterUserID”:”String”,
        “UserID”:”String”,
        “AccessToken”:”String”,
    }*/

    @SerializedName("Password")
    public String password ;

    /**
     * Declared String though the wire type is Bool, unlike the boolean fields in
     * UpdateMeetingResult.
     */
    @SerializedName("IsEditDisabled")
    public String isEditDisabled ;

    @SerializedName("IsLocked")
    public String isLocked ;

    /**
     * Optional; a null list is left out by Gson's default settings rather than sent as an empty
     * array.
     */
    @SerializedName("Members")
    public List<Member> members ;

    @SerializedName("MeetingID")
    public String meetingId ;

    /**
     * MasterUserID names the meeting's master, while UserID names the requesting user.
     */
    @SerializedName("MasterUserID")
    public String masterUserId ;

    @SerializedName("UserID")
    public String userId ;

    /**
     * Carries its own token field rather than extending TokenParameter.
     */
    @SerializedName("AccessToken")
    public String accessToken ;

}
