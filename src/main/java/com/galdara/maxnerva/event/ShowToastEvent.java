package com.galdara.maxnerva.event;

/**
 * Asks the screen on top to show a toast; content is the text for ShowOtherContentEvent and null
 * for the save-file kinds, whose text the receiver picks.
 */
public class ShowToastEvent {
    private EventBusMsgType type;
    private String content;

    public ShowToastEvent(EventBusMsgType type) {
        this.type = type;
    }

    public ShowToastEvent(EventBusMsgType type, String content) {
        this.type = type;
        this.content = content;
    }

    public EventBusMsgType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public enum EventBusMsgType {
        SaveFileS, SaveFileF, SaveFileCancel, SaveFileFolderNotExist,
        ShowOtherContentEvent,
    }
}
