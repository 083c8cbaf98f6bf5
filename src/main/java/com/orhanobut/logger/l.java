package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Default o: formats the message with its arguments and hands it to every h that accepts the
 * priority and tag. a(String) sets a tag for the next call on this thread only.
 */
class l implements o {
    private final ThreadLocal<String> a = new ThreadLocal<>();
    private final List<h> b = new ArrayList<>();

    @Override
    public o a(String tag) {
        if (tag != null) {
            a.set(tag);
        }
        return this;
    }

    @Override
    public void a() {
        b.clear();
    }

    @Override
    public synchronized void a(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = (message == null ? "" : message + " : ") + Log.getStackTraceString(throwable);
        }
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }
        for (h adapter : b) {
            if (adapter.a(priority, tag)) {
                adapter.a(priority, tag, message);
            }
        }
    }

    @Override
    public void a(h adapter) {
        b.add(adapter);
    }

    @Override
    public void a(Object object) {
        b(Log.DEBUG, null, object == null ? "null" : object.getClass().isArray() ? Arrays.deepToString(new Object[]{object}) : object.toString());
    }

    @Override
    public void a(String message, Object... args) {
        b(Log.DEBUG, null, message, args);
    }

    @Override
    public void a(Throwable throwable, String message, Object... args) {
        b(Log.ERROR, throwable, message, args);
    }

    @Override
    public void b(String content) {
        b(Log.DEBUG, null, content);
    }

    @Override
    public void b(String message, Object... args) {
        b(Log.ERROR, null, message, args);
    }

    @Override
    public void c(String content) {
        b(Log.DEBUG, null, content);
    }

    @Override
    public void c(String message, Object... args) {
        b(Log.WARN, null, message, args);
    }

    @Override
    public void d(String message, Object... args) {
        b(Log.INFO, null, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        b(Log.VERBOSE, null, message, args);
    }

    @Override
    public void f(String message, Object... args) {
        b(Log.ASSERT, null, message, args);
    }

    private void b(int priority, Throwable throwable, String message, Object... args) {
        String tag = a.get();
        a.remove();
        a(priority, tag, args == null || args.length == 0 ? message : String.format(message, args), throwable);
    }
}
