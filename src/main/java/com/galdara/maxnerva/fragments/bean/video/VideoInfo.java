/*
 * Describes one participant's video stream: its id, user name, and whether the mic, camera and a
 * published stream are on. getVideoInfoBySessionData fills this instance from a SessionData record
 * and returns it, so it can be built and read in one chained call.
 */
package com.galdara.maxnerva.fragments.bean.video;

import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

/**
 * 视频信息 bean
 */
public class VideoInfo {

    private String mStreamId;

    private String mUserName;

    private boolean mIsMicOpen;

    private boolean mIsCameraOpen;

    private boolean mHasPublishStream;

    public String getStreamId() {
        return mStreamId;
    }

    /**
     * The id is stored in lower case, so ids that differ only in case compare equal. A null
     * argument throws NullPointerException from toLowerCase.
     */
    public void setStreamId(String streamId) {
        this.mStreamId = streamId.toLowerCase();
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public boolean isMicOpen() {
        return mIsMicOpen;
    }

    public void setMicOpen(boolean isMicOpen) {
        this.mIsMicOpen = isMicOpen;
    }

    public boolean isCameraOpen() {
        return mIsCameraOpen;
    }

    public void setCameraOpen(boolean isCameraOpen) {
        this.mIsCameraOpen = isCameraOpen;
    }

    public boolean isHasPublishStream() {
        return mHasPublishStream;
    }

    public void setHasPublishStream(boolean hasPublishStream) {
        this.mHasPublishStream = hasPublishStream;
    }

    @Override
    public String toString() {
        return "VideoInfo{" +
                "mStreamId='" + mStreamId + '\'' +
                ", mUserName='" + mUserName + '\'' +
                ", mIsMicOpen=" + mIsMicOpen +
                ", mIsCameraOpen=" + mIsCameraOpen +
                ", mHasPublishStream=" + mHasPublishStream +
                '}';
    }

    /**
     * Each flag is true only when its field equals exactly 1, so 0 or 2 both read as off. The same
     * object is returned, not a new one.
     */
    public VideoInfo getVideoInfoBySessionData(SessionData sessionData) {
        setStreamId(sessionData.sessionId.toLowerCase());
        setUserName(sessionData.displayName);
        setCameraOpen(sessionData.IsVideoOn2 == 1);
        setMicOpen(sessionData.IsAudioOn2 == 1);
        setHasPublishStream(sessionData.HasPublishStream == 1);
        return this;
    }
}
