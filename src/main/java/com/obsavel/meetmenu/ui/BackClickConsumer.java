/*
 * Receives throttled exit-button clicks and passes each one to the layout, which notifies its
 * control listener.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

class BackClickConsumer implements Consumer<Object> {
    final MeetingControllerLayout layout;

    BackClickConsumer(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) throws Exception {
        layout.notifyExitClicked();
    }
}
