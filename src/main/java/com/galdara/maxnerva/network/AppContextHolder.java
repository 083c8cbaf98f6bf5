/*
 * Holds one application-wide Context in a public static field, null until assigned.
 */
package com.galdara.maxnerva.network;

import android.content.Context;

/**
 * 全局保存的Context
 */

public class AppContextHolder {

    public static Context appContext;
}
