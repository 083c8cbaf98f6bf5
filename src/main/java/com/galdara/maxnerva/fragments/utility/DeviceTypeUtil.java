package com.galdara.maxnerva.fragments.utility;

import com.galdara.maxnerva.fragments.R;

/**
 * Member-list helpers for a session's device type.
 */
public class DeviceTypeUtil {

    public static int getDeviceTypeIcon(byte deviceType) {
        return deviceType == SessionTypeChecker.DEVICE_TYPE_PHONE ? R.drawable.icon_device_phone : R.drawable.icon_device_board;
    }

    /**
     * Only VIP sessions can be handed the chairman role.
     */
    public static boolean canBeChairman(byte deviceType, byte isVip) {
        return SessionTypeChecker.isVipDevice(deviceType, isVip);
    }
}
