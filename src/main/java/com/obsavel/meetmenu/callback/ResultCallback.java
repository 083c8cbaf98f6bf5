/*
 * Generic callback receiving one result, whose type must itself implement ErrorCallback.
 */
package com.obsavel.meetmenu.callback;

public interface ResultCallback<T extends ErrorCallback> {
    void onResult(T result);
}
