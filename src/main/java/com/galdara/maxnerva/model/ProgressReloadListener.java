/*
 * When LocalSyncLoader reports it has finished, posts a ClipEvent of type
 * RELOAD_PAGE_LOADING_PROGRESS on the default EventBus for any ClipEvent subscriber.
 */
package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.progress.LocalSyncLoader;

import org.greenrobot.eventbus.EventBus;

class ProgressReloadListener implements LocalSyncLoader.Callback {
    final MeetingClipGroupSync owner;

    ProgressReloadListener(MeetingClipGroupSync meetingClipGroupSync) {
        this.owner = meetingClipGroupSync;
    }

    @Override // com.galdara.maxnerva.model.progress.LocalSyncLoader.Callback
    public void onFinished() {
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
    }
}
