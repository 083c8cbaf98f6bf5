package com.galdara.maxnerva.fragments.CameraPreview;

import android.util.SparseIntArray;
import android.view.Surface;

/**
 * Degrees of each Surface.ROTATION_* value.
 */
public class OrientationHelper {
    public static final SparseIntArray DISPLAY_ORIENTATIONS = new SparseIntArray();

    static {
        DISPLAY_ORIENTATIONS.put(Surface.ROTATION_0, 0);
        DISPLAY_ORIENTATIONS.put(Surface.ROTATION_90, 90);
        DISPLAY_ORIENTATIONS.put(Surface.ROTATION_180, 180);
        DISPLAY_ORIENTATIONS.put(Surface.ROTATION_270, 270);
    }
}
