/*
 * Single-method contract taking priority, tag and message; f and j implement it.
 */
package com.orhanobut.logger;

public interface i {
    void a(int priority, String tag, String message);
}
