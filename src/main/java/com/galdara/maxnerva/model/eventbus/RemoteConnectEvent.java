/*
 * Carries one connection-state type, fixed at construction because there is no setter. Its enum is
 * separate from the one nested in ClipEvent, despite the shared name.
 */
package com.galdara.maxnerva.model.eventbus;

public class RemoteConnectEvent {
    private EventBusMsgType type;

    public EventBusMsgType getType() {
        return type;
    }

    public RemoteConnectEvent(EventBusMsgType type) {
        this.type = type;
    }

    public enum EventBusMsgType{
        LOST_HEART_BEAT,LOST_CONNECTION_AFTER_HEART_BEAT,
        RECEIVE_HEART_BEAT_SUCCEED,

        RECONNECT_SERVER,LOST_CONNECT,LOST_CONNECT_AFTER_RECONNECT,
        RECONNECT_SUCCEED,
    }
}
