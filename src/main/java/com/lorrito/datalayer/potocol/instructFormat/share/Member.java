/*
 * Holds one member's record as Gson reads or writes it, with each public field bound to the
 * capitalised JSON key in its SerializedName. Every field is a String, so flags such as IsManager
 * and states such as FollowState are compared as text, not as booleans or numbers.
 */
package com.lorrito.datalayer.potocol.instructFormat.share;

import com.google.gson.annotations.SerializedName;

public class Member {

    @SerializedName("UserID")
    public String userId;

    @SerializedName("DisplayName")
    public String displayName;

    @SerializedName("IsInternet")
    public String isInternet;

    @SerializedName("IsP2PConnected")
    public String isP2PConnected;

    @SerializedName("FollowState")
    public String followState;

    @SerializedName("FollowUserID")
    public String followUserId;

    @SerializedName("IsManager")
    public String isManager;

    @SerializedName("Role")
    public String role;

    @SerializedName("ActiveClipGroupID")
    public String activeClipGroupId;

    @SerializedName("ActiveClipID")
    public String activeClipId;

    @SerializedName("DeviceType")
    public String deviceType;


}
