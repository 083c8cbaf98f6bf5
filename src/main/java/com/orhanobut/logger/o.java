package com.orhanobut.logger;

/**
 * Logger contract that Logger forwards to. a(String) returns an o, so a call can be chained on the
 * result.
 */
public interface o {

    o a(String tag);

    void a();

    void a(int priority, String tag, String message, Throwable throwable);

    void a(h adapter);

    void a(Object object);

    void a(String message, Object... args);

    void a(Throwable throwable, String message, Object... args);

    void b(String content);

    void b(String message, Object... args);

    void c(String content);

    void c(String message, Object... args);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void f(String message, Object... args);
}
