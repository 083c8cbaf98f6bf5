package com.galdara.maxnerva.fragments;

import android.app.Activity;

/**
 * The main activity, set by it when it is created.
 */
public class ActivityHolder {
    public static Activity activity;
}
