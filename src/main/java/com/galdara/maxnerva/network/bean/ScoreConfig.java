/*
 * Holds an int threshold and a scoreDisable flag, which default to 0 and false. Nothing here
 * compares any value against the threshold.
 */
package com.galdara.maxnerva.network.bean;

public class ScoreConfig {

    private int threshold;
    private boolean scoreDisable;

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * The getter follows the boolean bean form, so the property reads as scoreDisable.
     */
    public boolean isScoreDisable() {
        return scoreDisable;
    }

    public void setScoreDisable(boolean scoreDisable) {
        this.scoreDisable = scoreDisable;
    }

    @Override
    public String toString() {
        return "ScoreConfig{" +
                "threshold=" + threshold +
                ", scoreDisable=" + scoreDisable +
                '}';
    }
}
