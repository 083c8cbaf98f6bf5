package com.galdara.maxnerva;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/**
 * Taps a view as a finger would: it must show with a size, and the touch goes in at its centre through
 * its window's root, so a view that covers it takes the touch instead.
 */
public final class Tap {
    public static void on(View v) {
        assertShows(v);
        View root = v.getRootView();
        int[] at = new int[2], rootAt = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + v.getWidth() / 2f, y = at[1] - rootAt[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** The view is on screen with a width and a height. */
    public static void assertShows(View v) {
        String name = v.toString();
        try {
            name = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException ignored) {
        }
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
    }

    private Tap() {
    }
}
