package com.galdara.maxnerva.fragments.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.galdara.maxnerva.fragments.view.CustomScreenShareFloatingView;

/**
 * While this device shares its screen, keeps a small floating bar (CustomScreenShareFloatingView)
 * above other apps, from which the share can be ended or the app brought back.
 */
public class ScreenSharingFloatService extends Service {
    public static boolean floatViewShown;
    private WindowManager windowManager;
    private CustomScreenShareFloatingView floatingView;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        floatingView = new CustomScreenShareFloatingView(this, this);
        windowManager.addView(floatingView, params);
        floatViewShown = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Removes the floating bar and ends the service.
     */
    public void stop() {
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (floatViewShown) {
            windowManager.removeView(floatingView);
            floatViewShown = false;
        }
        super.onDestroy();
    }
}
