package com.galdara.maxnerva.network.param;

public class GetMeetingSummaryParameter {
    private String meetingSysId;

    public GetMeetingSummaryParameter(String meetingSysId) {
        this.meetingSysId = meetingSysId;
    }

    public String getMeetingSysId() {
        return meetingSysId;
    }
}
