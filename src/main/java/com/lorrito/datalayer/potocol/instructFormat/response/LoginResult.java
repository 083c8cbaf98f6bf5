/*
 * Serializable holder for fifteen String keys that Gson reads from a login reply's Result member;
 * every field is a String, including the status and time values.
 */
package com.lorrito.datalayer.potocol.instructFormat.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//登录结果
public class LoginResult implements Serializable {
    /*{
        “UserID”:”String”,
        “DisplayName”:”String”,
        “RoleName”:”String”,
        “TypeName”:”String”,
        “JoinedMeetingID”:”String”,
        “JoinedMeetingPassword”:”String”,
        “MeetingPassword”:”String”,
        “SecretToken”:”String”,
        “EMail”:”String”,
        “PhoneNo”:”String”,
        “MeetingID”:”String”
        “LoginStatus” : "String",
        “ExpiredTime” : "String",
        “AccountType”:”String”,
        “AccessToken”:”String”,
    }*/

    @SerializedName("UserID")
    public String userID ;

    @SerializedName("DisplayName")
    public String displayName ;

    @SerializedName("RoleName")
    public String roleName ;

    @SerializedName("TypeName")
    public String typeName ;

    @SerializedName("JoinedMeetingID")
    public String joinedMeetingID ;

    @SerializedName("JoinedMeetingPassword")
    public String joinedMeetingPassword ;

    @SerializedName("MeetingPassword")
    public String meetingPassword ;

    @SerializedName("SecretToken")
    public String secretToken ;

    /**
     * The key is spelled "EMail" with a capital M; Gson matching is case-sensitive, so the "Email"
     * key used in EditProfileParam would not fill it.
     */
    @SerializedName("EMail")
    public String eMail ;

    @SerializedName("PhoneNo")
    public String phoneNo ;

    @SerializedName("MeetingID")
    public String meetingID ;

    @SerializedName("LoginStatus")
    public String loginStatus ;

    /**
     * Kept as raw text; any date or number parsing is up to the caller.
     */
    @SerializedName("ExpiredTime")
    public String expiredTime ;

    @SerializedName("AccountType")
    public String accountType ;

    /**
     * Separate from SecretToken; each key fills only its own field.
     */
    @SerializedName("AccessToken")
    public String accessToken ;
}
