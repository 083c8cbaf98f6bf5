package com.orhanobut.logger;

/**
 * Formats one message and passes it on to where it is written.
 */
public interface g {
    void a(int priority, String tag, String message);
}
