/*
 * Tracks upload progress as a current part out of a total number of parts; both start at 0 and are
 * set through setters.
 */
package com.galdara.maxnerva.fragments.eventbus;

/**
 * UploadFileProgressEvent
 */
public class UploadFileProgressEvent {
    private int totalPart;
    private int currentPart;

    public int getTotalPart() {
        return totalPart;
    }

    public void setTotalPart(int totalPart) {
        this.totalPart = totalPart;
    }

    public int getCurrentPart() {
        return currentPart;
    }

    public void setCurrentPart(int currentPart) {
        this.currentPart = currentPart;
    }

    @Override
    public String toString() {
        // For example, part 2 of 5 prints as UploadFileProgressEvent{totalPart=5, currentPart=2}.
        return "UploadFileProgressEvent{" +
                "totalPart=" + totalPart +
                ", currentPart=" + currentPart +
                '}';
    }
}
