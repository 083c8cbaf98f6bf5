/*
 * Runs the minimap fade-out on the looper passed in, acting only on messages whose what is 123,
 * which HideTimerTask sends from its Timer thread.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 用来隐藏NavigationView
 */
class HideNavigationHandler extends Handler{
    final NavigationView view;

    HideNavigationHandler(NavigationView view, Looper mainLooper) {
        super(mainLooper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 123) {
            view.hideNavigation();
        }
    }
}
