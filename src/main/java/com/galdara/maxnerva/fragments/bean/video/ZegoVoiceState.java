/*
 * Pairs a stream id with one voice flag, which the constructor and setVoice2Limit write and
 * isVoiceOpen reads back, with a toString for logging.
 */
package com.galdara.maxnerva.fragments.bean.video;

public class ZegoVoiceState {

    private String mStreamId;

    private boolean mIsVoice2Limit;

    /**
     * The isVoiceAllow argument is stored as is, and isVoiceOpen returns that same value.
     */
    public ZegoVoiceState(String streamId, boolean isVoiceAllow) {
        this.mStreamId = streamId;
        this.mIsVoice2Limit = isVoiceAllow;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public void setStreamId(String streamId) {
        this.mStreamId = streamId;
    }

    public boolean isVoiceOpen() {
        return mIsVoice2Limit;
    }

    public void setVoice2Limit(boolean voiceAllow) {
        this.mIsVoice2Limit = voiceAllow;
    }

    @Override
    public String toString() {
        return "ZegoVoiceState{" +
                "mStreamId='" + mStreamId + '\'' +
                ", mIsVoice2Limit=" + mIsVoice2Limit +
                '}';
    }
}
