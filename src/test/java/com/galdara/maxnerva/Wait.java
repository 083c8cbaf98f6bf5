package com.galdara.maxnerva;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a condition holds, for at most ten seconds. */
public final class Wait {
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            resendLostPost();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Robolectric drops the main looper's messages after each test. When that drops the message of
     * EventBus's main-thread poster, the poster waits for it forever and delivers nothing posted from
     * another thread in the tests that follow in this JVM; this sends the message anew.
     */
    private static void resendLostPost() throws Exception {
        Field field = EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Handler poster = (Handler) field.get(EventBus.getDefault());
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        synchronized (poster) {
            if (active.getBoolean(poster) && !poster.hasMessages(0)) poster.sendMessage(poster.obtainMessage());
        }
    }

    private Wait() {
    }
}
