package com.galdara.maxnerva.update.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtil {

    /**
     * The installed versionCode of this app, or 0 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whole units of the given size in bytes, e.g. toMegabytes(3 * 1024 * 1024 + 5, 1024 * 1024) = 3.
     */
    public static int toMegabytes(long bytes, int unit) {
        return (int) (bytes / unit);
    }
}
