/*
 * Wraps one private SharedPreferences file named "config" behind static getters and setters for
 * booleans, strings, ints and longs. Each public method hands the application context to a lazily
 * cached instance. Writes go through apply(), so a read made straight after a put sees the new
 * value, while saving to disk happens asynchronously.
 */
package com.galdara.maxnerva.network.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    /**
     * Shared by all callers; filled on the first getPreferences call and not cleared anywhere
     * here.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * The context is used only on the first call; later calls return the cached instance whatever
     * context they pass.
     */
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
     * Stores false rather than removing the key, so a later getBoolean returns false instead of
     * the caller's default.
     */
    public static void resetBoolean(Context context, String key) {
        putBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context.getApplicationContext()).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context.getApplicationContext()).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context.getApplicationContext()).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context.getApplicationContext()).edit().putInt(key, value).apply();
    }


    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context.getApplicationContext()).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context.getApplicationContext()).edit().putLong(key, value).apply();
    }

    /**
     * An absent key reads as 0.
     */
    public static long getLong(Context context, String key) {
        return getLongWithDefault(context, key, 0);
    }

    /**
     * The int default is widened to long, so a default outside the int range cannot be given here.
     */
    public static long getLongWithDefault(Context context, String key, int defValue) {
        return getPreferences(context.getApplicationContext()).getLong(key, defValue);
    }
}
