/*
 * Callback contract with two outcomes: a message code string or a VPanelThrowable error.
 */
package com.obsavel.meetmenu.callback;

import com.galdara.maxnerva.network.exception.VPanelThrowable;

public interface ErrorCallback {
    void onMessage(String code);

    void onError(VPanelThrowable state);
}
