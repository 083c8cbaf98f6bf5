/*
 * Passes each throttled speaker-button click to the layout, which plays the next half of the
 * speaker animation.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

class SpeakerClickConsumer implements Consumer<Object> {
    final MeetingControllerLayout layout;

    SpeakerClickConsumer(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) throws Exception {
        layout.toggleSpeakerAnimation();
    }
}
