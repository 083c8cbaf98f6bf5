/*
 * Lookup table turning a NetWorkStateChangedEvent.NetStateType into a switch case number: WIFI
 * connected 1, mobile data connected 2, none connected 3. The array is sized to the enum and
 * indexed by ordinal, so any other constant reads 0.
 */
package com.galdara.maxnerva.model;

import com.galdara.maxnerva.event.NetWorkStateChangedEvent;

class NetStateSwitchMap {
    // Maps each network state type to its switch case index
    static final int[] $SwitchMap$com$smartcity$maxnerva$event$NetWorkStateChangedEvent$NetStateType = new int[NetWorkStateChangedEvent.NetStateType.values().length];

    static {
        // Each entry has its own try so that a constant absent from the enum at run time
        // (NoSuchFieldError) leaves only that slot at 0 while the others are still filled.
        try {
            $SwitchMap$com$smartcity$maxnerva$event$NetWorkStateChangedEvent$NetStateType[NetWorkStateChangedEvent.NetStateType.TYPE_WIFI_CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$smartcity$maxnerva$event$NetWorkStateChangedEvent$NetStateType[NetWorkStateChangedEvent.NetStateType.TYPE_MOBILE_DATA_CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$smartcity$maxnerva$event$NetWorkStateChangedEvent$NetStateType[NetWorkStateChangedEvent.NetStateType.TYPE_NONE_CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
