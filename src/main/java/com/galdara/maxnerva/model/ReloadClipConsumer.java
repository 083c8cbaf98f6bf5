/*
 * RxJava consumer that posts a RELOAD_CLIP ClipEvent on the default EventBus when it receives true
 * and ignores false.
 */
package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.eventbus.ClipEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ReloadClipConsumer implements Consumer {
    final MeetingClipGroupSync owner;

    ReloadClipConsumer(MeetingClipGroupSync meetingClipGroupSync) {
        this.owner = meetingClipGroupSync;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onReloadRequested((Boolean) obj);
    }

    public void onReloadRequested(Boolean bool) throws Exception {
        // Auto-unboxing: a null Boolean throws NullPointerException here.
        if (bool) {
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP));
        }
    }
}
