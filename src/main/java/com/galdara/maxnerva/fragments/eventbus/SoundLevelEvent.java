/*
 * Carries a map from String keys to Float levels as an event payload; the map can be supplied at
 * construction or later through setData.
 */
package com.galdara.maxnerva.fragments.eventbus;

import java.util.Map;

public class SoundLevelEvent {

    private Map<String, Float> mData;

    /**
     * Leaves the map null until setData is called, so getData can return null.
     */
    public SoundLevelEvent() {
    }

    /**
     * Keeps the caller's map reference itself rather than a copy, so later changes to that map
     * show through getData.
     */
    public SoundLevelEvent(Map<String, Float> data) {
        this.mData = data;
    }


    public Map<String, Float> getData() {
        return mData;
    }

    public void setData(Map<String, Float> data) {
        this.mData = data;
    }

    @Override
    public String toString() {
        return "SoundLevelEvent{" +
                "mData=" + mData +
                '}';
    }
}
