/*
 * Immutable snapshot of whether undo and redo are currently possible, posted with type
 * UNDO_REDO_STATE. The constructor fixes both flags and only getters are exposed.
 */
package com.galdara.maxnerva.model.eventbus.event;

import com.galdara.maxnerva.model.eventbus.ClipEvent;

public class UndoRedoStateEvent extends ClipEvent {
    boolean undoAvailable;
    boolean redoAvailable;

    public boolean isUndoAvailable() {
        return undoAvailable;
    }

    public boolean isRedoAvailable() {
        return redoAvailable;
    }

    public UndoRedoStateEvent(boolean undoAvailable, boolean redoAvailable) {
        super(EventBusMsgType.UNDO_REDO_STATE);
        this.undoAvailable = undoAvailable;
        this.redoAvailable = redoAvailable;
    }
}
