package com.galdara.maxnerva.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Shows the text for Toast.LENGTH_SHORT; must be called on the main thread.
     */
    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
