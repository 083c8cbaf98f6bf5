/*
 * Holds the meeting id and the user id of one member as a mutable pair of strings. Both stay null
 * until their setters run, and toString prints them quoted.
 */
package com.galdara.maxnerva.network.param;

public class KickMeetingMemberParameter {
    private String meetingId;
    private String userId;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "KickMeetingMemberParameter{" +
                "meetingId='" + meetingId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
