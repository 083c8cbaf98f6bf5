package com.lorrito.datalayer.potocol.codec;

/**
 * One decoded meeting frame: the event code set by MeetingEventDispatcher and the payload.
 */
public class MeetingEvent {
    private final int code;
    private final Object protocol;

    public MeetingEvent(int code, Object protocol) {
        this.code = code;
        this.protocol = protocol;
    }

    public int getCode() {
        return code;
    }

    public Object getProtocol() {
        return protocol;
    }
}
