package com.galdara.maxnerva.ftp;

/**
 * A meeting id the user has joined, with the time it was joined (table HISTORY_MEETING_ID).
 */
public class HistoryMeetingId {
    private Long id;
    private String meetingId;
    private long time;

    public HistoryMeetingId(Long id, String meetingId, long time) {
        this.id = id;
        this.meetingId = meetingId;
        this.time = time;
    }

    public HistoryMeetingId() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "HistoryMeetingId{id=" + id + ", meetingId='" + meetingId + "', time=" + time + '}';
    }
}
