/*
 * Implements i by passing priority, tag and message straight to Log.println.
 */
package com.orhanobut.logger;

import android.util.Log;

public class j implements i {


    @Override
    public void a(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }


}
