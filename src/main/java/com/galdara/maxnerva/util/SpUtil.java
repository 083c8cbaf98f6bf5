/*
 * Stores typed values in a private preferences file named config, cached in a static field on
 * first use. Every call resolves the application context first. Writes use apply, which updates
 * memory at once and saves to disk in the background.
 */
package com.galdara.maxnerva.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private static SharedPreferences preferences;

    /**
     * The first context passed decides the cached instance, and later calls reuse it whatever
     * context they pass.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context.getApplicationContext()).edit().putBoolean(key, value).apply();
    }

    public static void resetBoolean(Context context, String key) {
        // Writes false rather than removing the key, so getBoolean then returns false whatever
        // default is given.
        putBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context.getApplicationContext()).getBoolean(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context.getApplicationContext()).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context.getApplicationContext()).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context.getApplicationContext()).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context.getApplicationContext()).getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        getPrefs(context.getApplicationContext()).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLongWithDefault(context, key, 0);
    }

    /**
     * The int default widens to long; getLong passes 0.
     */
    public static long getLongWithDefault(Context context, String key, int defaultValue) {
        return getPrefs(context.getApplicationContext()).getLong(key, defaultValue);
    }

}
