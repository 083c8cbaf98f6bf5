/*
 * Holds one stream's id and its capture level as a mutable value, with getters, setters and a
 * toString for logging.
 */
package com.galdara.maxnerva.fragments.bean.video;

/**
 * 音频采集信息bean
 */
public class SoundCaptureInfo {

    /**
     * 流id
     */
    private String mStreamId;

    /**
     * 采集量
     */
    private float mCaptureLevel;

    /**
     * The id starts as an empty string rather than null, while the level keeps the float default
     * of 0.
     */
    public SoundCaptureInfo() {
        this.mStreamId = "";
    }

    public String getStreamId() {
        return mStreamId;
    }

    public void setStreamId(String streamId) {
        this.mStreamId = streamId;
    }

    public float getCaptureLevel() {
        return mCaptureLevel;
    }

    public void setCaptureLevel(float captureLevel) {
        this.mCaptureLevel = captureLevel;
    }

    @Override
    public String toString() {
        return "SoundCaptureInfo{" +
                "mStreamId='" + mStreamId + '\'' +
                ", mCaptureLevel=" + mCaptureLevel +
                '}';
    }
}
