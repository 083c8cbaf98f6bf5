/*
 * A UIEvent fixed to CHANGE_STROKE_WIDTH carrying a float width in its own field, while the
 * inherited data stays null.
 */
package com.galdara.maxnerva.fragments.eventbus.uievent;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

public class StrokeWidthEvent extends UIEvent {
    private float width;

    public float getWidth() {
        return width;
    }

    public StrokeWidthEvent(float width) {
        super(EventBusMsgType.CHANGE_STROKE_WIDTH);
        this.width = width;
    }
}
