/*
 * Receives a request's outcome on the observe scheduler: either the mapped result or a
 * VPanelThrowable.
 */
package com.galdara.maxnerva.network.base;

import com.galdara.maxnerva.network.exception.VPanelThrowable;

public interface ResultCallback<T> {

    void onSucceed(T result);

    void onError(VPanelThrowable error);

}
