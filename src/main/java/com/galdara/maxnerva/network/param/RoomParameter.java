package com.galdara.maxnerva.network.param;

public class RoomParameter {
    private String roomPassword;
    private String roomCode;
    private String meetingCode;
    private boolean locked;
    private boolean audioOn;
    private boolean videoOn;
    private boolean host;
    private String source;
    private String userId;
    private String password;

    /** The typed meeting code is the room name the create request sends. */
    public String getRoomName() {
        return meetingCode;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public boolean isLocked() {
        return locked;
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

    public void setHost(boolean host) {
        this.host = host;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "RoomParameter{" +
                "roomPassword='" + roomPassword + '\'' +
                ", roomCode='" + roomCode + '\'' +
                ", meetingCode='" + meetingCode + '\'' +
                ", locked=" + locked +
                ", audioOn=" + audioOn +
                ", videoOn=" + videoOn +
                ", host=" + host +
                ", source='" + source + '\'' +
                ", userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
