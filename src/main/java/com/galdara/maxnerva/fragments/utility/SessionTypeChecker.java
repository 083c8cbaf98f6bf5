package com.galdara.maxnerva.fragments.utility;

/**
 * Classifies meeting sessions from the device type and VIP flag the meeting server reports.
 */
public class SessionTypeChecker {
    /**
     * Device type this app logs in with (the deviceType "7" sent by the login requests).
     */
    public static final byte DEVICE_TYPE_PHONE = 7;

    /**
     * A session counts as VIP when the server flags it (isVip == 1).
     */
    public static boolean isVipDevice(byte deviceType, byte isVip) {
        return isVip == 1;
    }
}
