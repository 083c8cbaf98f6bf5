/*
 * Holds the details returned for a meeting: its ids, an identity, a meeting server address and
 * port, a room id, a spec value, and free-use and time-limit fields, each with a plain getter and
 * setter and a toString. Values are stored as received, with no checks.
 */
package com.galdara.maxnerva.network.bean;

public class MeetingInfo {

    private String meetingId;
    private String meetingSysId;
    private String identity;
    /**
     * The server address and port are strings, and the port is not parsed or range-checked here.
     */
    private String meetingServerIp;
    private String meetingServerPort;
    private String zegoRoomId;
    /**
     * Unset numeric fields default to 0 and the booleans to false.
     */
    private int spec;
    private boolean isFree;//	是否来自免费
    private int remainingSeconds;//	剩余限制时间
    private int limit;//	超出限制 是否可给予 限制时长标识
    private boolean host;//	true为主持人

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingSysId() {
        return meetingSysId;
    }

    public void setMeetingSysId(String meetingSysId) {
        this.meetingSysId = meetingSysId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMeetingServerIp() {
        return meetingServerIp;
    }

    public void setMeetingServerIp(String meetingServerIp) {
        this.meetingServerIp = meetingServerIp;
    }

    public String getMeetingServerPort() {
        return meetingServerPort;
    }

    public void setMeetingServerPort(String meetingServerPort) {
        this.meetingServerPort = meetingServerPort;
    }

    public String getZegoRoomId() {
        return zegoRoomId;
    }

    public void setZegoRoomId(String zegoRoomId) {
        this.zegoRoomId = zegoRoomId;
    }

    public int getSpec() {
        return spec;
    }

    public void setSpec(int spec) {
        this.spec = spec;
    }

    /**
     * The getter is isFree and the setter is setFree, so bean introspection sees a property named
     * free rather than isFree.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * Held as a whole number of seconds in an int. Nothing here counts it down.
     */
    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    @Override
    public String toString() {
        // Prints every field, with strings quoted and numbers and booleans unquoted.
        return "MeetingInfo{" +
                "meetingId='" + meetingId + '\'' +
                ", meetingSysId='" + meetingSysId + '\'' +
                ", identity='" + identity + '\'' +
                ", meetingServerIp='" + meetingServerIp + '\'' +
                ", meetingServerPort='" + meetingServerPort + '\'' +
                ", zegoRoomId='" + zegoRoomId + '\'' +
                ", spec=" + spec +
                ", isFree=" + isFree +
                ", remainingSeconds=" + remainingSeconds +
                ", limit=" + limit +
                ", host=" + host +
                '}';
    }
}
