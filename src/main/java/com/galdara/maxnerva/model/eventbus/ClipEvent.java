/*
 * Message object that pairs a type from the nested enum with an optional text message and an
 * optional untyped payload. The type has no setter, so it is fixed at construction. Message and
 * payload stay null until they are set.
 */
package com.galdara.maxnerva.model.eventbus;

public class ClipEvent {
    private EventBusMsgType type;
    private String message;
    private Object payload;

    public EventBusMsgType getType() {
        return type;
    }

    public ClipEvent(EventBusMsgType type) {
        this.type = type;
    }

    public ClipEvent(EventBusMsgType type,String message) {
        this.type = type;
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The payload is declared as Object, so receivers must cast it to whatever type the sender
     * stored.
     */
    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * Kinds of clip event. The blank lines only group the constants and have no effect in code.
     */
    public enum EventBusMsgType {
        CHANGE_ACTIVE_CLIP,
        CHANGE_CLIP_BACKGROUND_TYPE,
        RELOAD_CLIP,
        UNDO_REDO_STATE,
        RELOAD_PAGE_LOADING_PROGRESS,
        HIDE_PAGE_LOADING_PROGRESS,
        CLEAR_CLIP_GROUP,
        OPEN_LOCAL_FILE,
        CONVERT_FILE_DOWNLOAD_COMPLETED,
        RELOAD_THUMB,
        CLIP_OUT_OF_LIMIT,
        CLIP_NOT_OUT_OF_LIMIT,
        SESSION_CREATED,
        SESSION_CLOSED,
        PAGE_CHANGED,
        CLIP_DATA_CHANGE,
        INITIALIZE_SUCCEED,

        NEW_CLIP,
        DELETE_CLIP,
        NEW_GROUP,
        DELETE_GROUP,

        REFRESH_NAVIGATION_STROKE,
        REFRESH_NAVIGATION_ELEMENT,

        ADD_REMOVE_STROKE,

    }
}
