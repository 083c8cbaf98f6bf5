package com.galdara.maxnerva.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.galdara.maxnerva.AppContext;

import java.util.Locale;

public class AppUtils {

    /**
     * Action of the broadcast that asks the main screen to come back to the front; its receiver
     * registers for this action.
     */
    public static final String ACTION_MOVE_TO_FRONT = "com.galdara.maxnerva.action.MOVE_TO_FRONT";

    public static boolean isChineseLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return "zh".equals(locale.getLanguage());
    }

    /**
     * Debuggable builds use the SDK test environment.
     */
    public static boolean isTestEnvironment() {
        return (AppContext.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Sent inside this app only.
     */
    public static void sendMoveToFrontBroadcast(Context context) {
        Intent intent = new Intent(ACTION_MOVE_TO_FRONT);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
