/*
 * A UIEvent fixed to CHANGE_STROKE_MODE carrying a BoardView.StrokeMode in its own field; the
 * inherited data stays null, so receivers must cast the event and call getMode.
 */
package com.galdara.maxnerva.fragments.eventbus.uievent;

import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;

public class StrokeModeEvent extends UIEvent {
    private BoardView.StrokeMode mode;

    public BoardView.StrokeMode getMode() {
        return mode;
    }

    public StrokeModeEvent(BoardView.StrokeMode mode) {
        super(EventBusMsgType.CHANGE_STROKE_MODE);
        this.mode = mode;
    }
}
