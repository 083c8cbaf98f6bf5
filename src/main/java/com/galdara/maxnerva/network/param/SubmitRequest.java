package com.galdara.maxnerva.network.param;

/**
 * Meeting summary edits: absence list (participants), room (content), summary (recorder), note
 * (remark), theme (title).
 */
public class SubmitRequest {
    private String meetingSysId;
    private String participants;
    private String content;
    private String recorder;
    private String remark;
    private String title;

    public SubmitRequest(String meetingSysId, String participants, String content, String recorder, String remark, String title) {
        this.meetingSysId = meetingSysId;
        this.participants = participants;
        this.content = content;
        this.recorder = recorder;
        this.remark = remark;
        this.title = title;
    }

    public String getMeetingSysId() {
        return meetingSysId;
    }

    public String getParticipants() {
        return participants;
    }

    public String getContent() {
        return content;
    }

    public String getRecorder() {
        return recorder;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SubmitRequest{" +
                "meetingSysId='" + meetingSysId + '\'' +
                ", participants='" + participants + '\'' +
                ", content='" + content + '\'' +
                ", recorder='" + recorder + '\'' +
                ", remark='" + remark + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
