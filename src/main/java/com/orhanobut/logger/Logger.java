package com.orhanobut.logger;

/**
 * Static facade that forwards every call to a replaceable o instance. It cannot be instantiated.
 */
public final class Logger {
    /** Priority constant for the println method; use Log.v. */
    public static final int a = android.util.Log.VERBOSE;

    /** Priority constant for the println method; use Log.d. */
    public static final int b = android.util.Log.DEBUG;

    /** Priority constant for the println method; use Log.i. */
    public static final int c = android.util.Log.INFO;

    /** Priority constant for the println method; use Log.w. */
    public static final int d = android.util.Log.WARN;

    /** Priority constant for the println method; use Log.e. */
    public static final int e = android.util.Log.ERROR;

    /** Priority constant for the println method. */
    public static final int f = android.util.Log.ASSERT;

    private static o g = new l();

    static {
        // Without an adapter nothing would be written; logcat is the default output.
        g.a(new a_2());
    }



    private Logger() {
    }

    /**
     * Replaces the delegate for all later static calls.
     */
    public static void a(o logger) {
        g = logger;
    }


    public static void a(h adapter) {
        g.a(adapter);
    }

    public static void a() {
        g.a();
    }

    public static o a(String tag) {
        return g.a(tag);
    }


    public static void a(int priority, String tag, String message, Throwable throwable) {
        g.a(priority, tag, message, throwable);
    }

    public static void a(String message, Object... args) {
        g.a(message, args);
    }

    public static void a(Object object) {
        g.a(object);
    }

    /**
     * Passes null as the throwable, unlike the overload that takes one.
     */
    public static void b(String message, Object... args) {
        g.a(null, message, args);
    }

    public static void a(Throwable throwable, String message, Object... args){
        g.a(throwable, message, args);
    }



    /**
     * Names do not match the delegate: c calls d, d calls e, and e calls c. Check both sides
     * before renaming.
     */
    public static void c(String message, Object... args) {
        g.d(message, args);
    }

    public static void d(String message, Object... args) {
        g.e(message, args);
    }

    public static void e(String message, Object... args) {
        g.c(message, args);
    }

    public static void f(String message, Object... args) {
        g.f(message, args);
    }

    public static void b(String content) {
        g.b(content);
    }

    public static void c(String content) {
        g.c(content);
    }

}
