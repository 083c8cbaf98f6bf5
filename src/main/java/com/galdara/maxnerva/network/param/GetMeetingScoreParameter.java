package com.galdara.maxnerva.network.param;

public class GetMeetingScoreParameter {
    private String meetingSysId;
    private int audioScore;
    private int videoScore;
    private int writeScore;
    private int collaborativeScore;
    private String feedback;

    public String getMeetingSysId() {
        return meetingSysId;
    }

    public void setMeetingSysId(String meetingSysId) {
        this.meetingSysId = meetingSysId;
    }

    public int getAudioScore() {
        return audioScore;
    }

    public void setAudioScore(int audioScore) {
        this.audioScore = audioScore;
    }

    public int getVideoScore() {
        return videoScore;
    }

    public void setVideoScore(int videoScore) {
        this.videoScore = videoScore;
    }

    public int getWriteScore() {
        return writeScore;
    }

    public void setWriteScore(int writeScore) {
        this.writeScore = writeScore;
    }

    public int getCollaborativeScore() {
        return collaborativeScore;
    }

    public void setCollaborativeScore(int collaborativeScore) {
        this.collaborativeScore = collaborativeScore;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
