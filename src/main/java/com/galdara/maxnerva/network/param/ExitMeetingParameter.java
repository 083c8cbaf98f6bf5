package com.galdara.maxnerva.network.param;

public class ExitMeetingParameter {
    private String meetingId;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }
}
