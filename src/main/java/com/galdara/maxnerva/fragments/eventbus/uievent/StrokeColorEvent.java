/*
 * A UIEvent fixed to CHANGE_STROKE_COLOR whose int color travels in its own field rather than in
 * the inherited data, which stays null.
 */
package com.galdara.maxnerva.fragments.eventbus.uievent;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

public class StrokeColorEvent extends UIEvent {
    private int color;

    public int getColor() {
        return color;
    }

    public StrokeColorEvent(int color) {
        super(EventBusMsgType.CHANGE_STROKE_COLOR);
        this.color = color;
    }
}
