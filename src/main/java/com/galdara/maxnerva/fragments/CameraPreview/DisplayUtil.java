package com.galdara.maxnerva.fragments.CameraPreview;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * The display a view is shown on, or the default display while it is not attached.
 */
public class DisplayUtil {
    public static Display getDisplay(View view) {
        Display display = view.getDisplay();
        if (display == null) {
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
        }
        return display;
    }
}
