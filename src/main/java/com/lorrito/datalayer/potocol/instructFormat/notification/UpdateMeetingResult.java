package com.lorrito.datalayer.potocol.instructFormat.notification;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.potocol.instructFormat.Notification;
import com.lorrito.datalayer.potocol.instructFormat.share.Member;

import java.util.List;

// 参与者变化通知
public class UpdateMeetingResult extends Notification {

    /*{
        "Members" : [
            {
                "UserID": "String",
                "Name": "String",
                "MobileNum": "String",
                "TypeName": "String",
                "RoleName": "String",
            },
        ]
        "MeetingID": "String",
        "MasterUserID": "String",
        "Password": "String",	可选
        "IsEditDisabled": "Bool",	可选
        "IsLocked": "Bool",	可选
    }*/

    @SerializedName("Members")
    public List<Member> members ;

    /**
     * Optional keys below are absent in some notifications; strings then stay null.
     */
    @SerializedName("MeetingID")
    public String meetingId ;

    @SerializedName("MasterUserID")
    public String masterUserID ;

    @SerializedName("Password")
    public String password ;

    /**
     * Declared boolean, so an absent optional flag reads as false, the same as an explicit false.
     */
    @SerializedName("IsEditDisabled")
    public boolean isEditDisabled ;

    @SerializedName("IsLocked")
    public boolean isLocked ;
}
