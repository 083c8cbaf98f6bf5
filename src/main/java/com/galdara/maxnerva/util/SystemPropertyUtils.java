package com.galdara.maxnerva.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class SystemPropertyUtils {

    /**
     * The name the user gave the device in system settings, else the model name.
     */
    public static String getDeviceName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), "device_name");
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }
}
