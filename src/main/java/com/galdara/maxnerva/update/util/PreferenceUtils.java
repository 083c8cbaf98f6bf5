/*
 * Static get and put helpers over one SharedPreferences file named config, opened in private mode.
 * The instance is fetched lazily on first use and cached in a static field. Every helper passes
 * the application context, so the cache never holds an Activity. Writes use apply(), which updates
 * the in-memory values at once and saves to disk in the background.
 */
package com.galdara.maxnerva.update.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * description：SharedPreferences工具类
 */

public class PreferenceUtils {
    /**
     * Cached for the life of the process: the first call decides the instance, and later contexts
     * are not used to fetch it again.
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences getPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }


    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context.getApplicationContext()).edit().putBoolean(key, value).apply();
    }

    /**
     * Resetting writes false rather than removing the key, so afterwards getBoolean returns false
     * whatever default is passed.
     */
    public static void resetBoolean(Context context, String key) {
        putBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context.getApplicationContext()).getBoolean(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context.getApplicationContext()).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context.getApplicationContext()).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context.getApplicationContext()).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context.getApplicationContext()).getInt(key, defaultValue);
    }


    /**
     * 保存long的值
     *
     * @param context 上下文
     * @param key     键
     * @param value   值
     */
    public static void putLong(Context context, String key, long value) {
        getPreferences(context.getApplicationContext()).edit().putLong(key, value).apply();
    }

    /**
     * 获取保存的long变量的值
     *
     * @param context 上下文
     * @param key     键
     *
     * @return 保存的值
     */
    public static long getLong(Context context, String key) {
        // A key that was never written reads as 0.
        return getLongValue(context, key, 0);

    }

    /**
     * 获取保存的long变量的值
     *
     * @param context      上下文
     * @param key          键
     * @param defaultValue 默认值
     *
     * @return 保存的值
     */
    public static long getLongValue(Context context, String key, int defaultValue) {
        // The int default is widened to long, so a default outside int range can't be given.
        // SharedPreferences throws ClassCastException if the key holds another type, for example a
        // value saved with putInt.
        return getPreferences(context.getApplicationContext()).getLong(key, defaultValue);
    }
}
