package com.galdara.maxnerva.network.param;

public class MeetingRoomParameter {
    private String meetingId;
    private String password;
    private String displayName;
    private String version;
    private String meetingName;
    private String roomCode;
    private boolean audioOn;
    private boolean videoOn;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
    }

    @Override
    public String toString() {
        return "MeetingRoomParameter{" +
                "meetingId='" + meetingId + '\'' +
                ", password='" + password + '\'' +
                ", displayName='" + displayName + '\'' +
                ", version='" + version + '\'' +
                ", meetingName='" + meetingName + '\'' +
                ", roomCode='" + roomCode + '\'' +
                ", audioOn=" + audioOn +
                ", videoOn=" + videoOn +
                '}';
    }
}
