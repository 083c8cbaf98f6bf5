/*
 * Handles messages on the given Looper's thread: code 1024 shows the view's operate layout for the
 * selected element, and any other code is dropped.
 */
package com.galdara.maxnerva.fragments.board;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BoardMessageHandler extends Handler {
    final BoardView view;

    BoardMessageHandler(BoardView observed, Looper looper) {
        super(looper);
        view = observed;
    }

    /**
     * Overriding dispatchMessage bypasses Handler's normal routing, so posted Runnables and
     * handleMessage never run here.
     */
    @Override
    public void dispatchMessage(Message message) {
        // 1024: show the operate menu for the selected element
        if (message.what == 1024) {
            view.operateLayout.showElement(view.selectedElement);
        }
    }
}
