package com.galdara.maxnerva.event;

/**
 * Phone call state: inCall is true while a call rings or is going on.
 */
public class PhoneStateEvent {
    private boolean inCall;

    public PhoneStateEvent(boolean inCall) {
        this.inCall = inCall;
    }

    public boolean isInCall() {
        return inCall;
    }
}
