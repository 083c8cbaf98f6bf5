package com.galdara.maxnerva.event;

/**
 * Posted by NetworkStateReceiver on each connectivity change.
 */
public class NetWorkStateChangedEvent {
    private NetStateType netStateType;

    public NetWorkStateChangedEvent(NetStateType netStateType) {
        this.netStateType = netStateType;
    }

    public NetStateType getNetStateType() {
        return netStateType;
    }

    public enum NetStateType {
        TYPE_WIFI_CONNECTED, TYPE_MOBILE_DATA_CONNECTED, TYPE_NONE_CONNECTED,
    }
}
