/*
 * Passes each throttled call-button click that got through the visibility filter to the layout's
 * call toggle.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

class CallClickConsumer implements Consumer<Object> {
    final MeetingControllerLayout layout;

    CallClickConsumer(MeetingControllerLayout menu) {
        this.layout = menu;
    }

    @Override
    public void accept(Object o) throws Exception {
        layout.toggleCallAnimation();
    }
}
