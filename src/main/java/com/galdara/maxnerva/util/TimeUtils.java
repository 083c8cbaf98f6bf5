package com.galdara.maxnerva.util;

import android.content.Context;

public class TimeUtils {

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Whole hours and minutes of a duration in milliseconds, e.g. "1小时5分钟" or "1h 5min".
     */
    public static String formatDurationLocalized(Context context, long durationMillis) {
        long minutes = durationMillis / 60000;
        long hours = minutes / 60;
        minutes = minutes % 60;
        if (AppUtils.isChineseLocale(context)) {
            return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
        }
        return hours > 0 ? hours + "h " + minutes + "min" : minutes + "min";
    }
}
