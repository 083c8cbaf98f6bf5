package com.galdara.maxnerva.network.param;

public class JoinVIPMeetingParameter {
    private String meetingId;
    private String password;
    private String name;
    private String displayName;
    private String version;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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
        return "JoinVIPMeetingParameter{" +
                "meetingId='" + meetingId + '\'' +
                ", password='" + password + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", version='" + version + '\'' +
                ", audioOn=" + audioOn +
                ", videoOn=" + videoOn +
                '}';
    }
}
