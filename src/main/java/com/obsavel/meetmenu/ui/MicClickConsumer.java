/*
 * Passes each throttled mic-button click to the layout, which plays the next half of the mic
 * animation.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

class MicClickConsumer implements Consumer<Object> {
    final MeetingControllerLayout layout;

    MicClickConsumer(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) throws Exception {
        layout.toggleMicAnimation();
    }
}
