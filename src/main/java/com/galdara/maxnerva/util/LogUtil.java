/*
 * Thin wrappers over android.util.Log for five levels, each also overloaded to log under a fixed
 * default tag.
 */
package com.galdara.maxnerva.util;

import android.util.Log;

public class LogUtil {

    /**
     * Default tag for the one-argument overloads, so their output can be filtered together.
     */
    private static final String TAG = "wj";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void verbose(String msg) {
        verbose(TAG, msg);
    }

    public static void warn(String msg) {
        warn(TAG, msg);
    }

}
