/*
 * Declares a priority-and-tag check plus a call that also takes a message.
 */
package com.orhanobut.logger;

public interface h {
    boolean a(int priority, String tag);

    void a(int priority, String tag, String message);
}
