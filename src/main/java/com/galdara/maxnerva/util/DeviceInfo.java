/*
 * Reads two device identifiers: a value stored under a system settings key, and the serial number
 * from system properties through reflection. On failure the first returns null and the second an
 * empty string.
 */
package com.galdara.maxnerva.util;

import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Method;

public class DeviceInfo {
    public static String getSnKey(Context context) {
        String snKey = null;
        try {
            snKey = Settings.System.getString(context.getContentResolver(), "SN_KEY");
        } catch (Exception e) {
        }
        return snKey;
    }

    public static String getSerialNumber() {
        String serial = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

}
