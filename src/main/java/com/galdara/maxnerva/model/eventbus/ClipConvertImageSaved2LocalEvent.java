/*
 * Carries the id of a clip as a plain value object. The id set by the constructor can be replaced
 * through setClipId and is printed by toString.
 */
package com.galdara.maxnerva.model.eventbus;

public class ClipConvertImageSaved2LocalEvent {
    private String clipId;

    public ClipConvertImageSaved2LocalEvent(String clipId) {
        this.clipId = clipId;
    }

    @Override
    public String toString() {
        return "ClipConvertImageSaved2LocalEvent{" +
                "clipId='" + clipId + '\'' +
                '}';
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public String getClipId() {
        return clipId;
    }
}
