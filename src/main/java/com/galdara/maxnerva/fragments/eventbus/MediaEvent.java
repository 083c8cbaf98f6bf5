/*
 * Mutable payload with two int codes and an image path. There is no constructor taking values, so
 * every field is filled through setters; until then the ints are 0 and the path is null.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class MediaEvent {
    private int type;
    private int state;
    private String pauseImgPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPauseImgPath() {
        return pauseImgPath;
    }

    public void setPauseImgPath(String pauseImgPath) {
        this.pauseImgPath = pauseImgPath;
    }

    @Override
    public String toString() {
        // The path is printed inside quotes, so a null path appears as pauseImgPath='null'.
        return "MediaEvent{" +
                "type=" + type +
                ", state=" + state +
                ", pauseImgPath='" + pauseImgPath + '\'' +
                '}';
    }
}
