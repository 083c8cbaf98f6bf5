/*
 * Handles the two access-token failures reported by the data layer: each one resets
 * MeetingSessionManager and posts a UI event. An invalid token also turns mute-all off on the
 * active board while in a meeting, and asks for the active clip to change.
 */
package com.galdara.maxnerva.fragments.utility;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.lorrito.datalayer.MeetingCenter.TokenListener;

import org.greenrobot.eventbus.EventBus;

final class MeetingStateListener implements TokenListener {

    @Override
    public void onAccessTokenInvalid() {
        // Checked before reset, because reset clears the meeting id that this test reads.
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ((ClipEditorView) GlobalState.getActiveBoardModel()).setMuteAll(false);
        }
        MeetingSessionManager.getInstance().reset();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ACCOUNT_HAS_BEEN_LOGGED_IN_OTHER_DEVICES));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
    }

    @Override
    public void onAccessTokenTimeout() {
        MeetingSessionManager.getInstance().reset();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.DISCONNECT_MEETING_CENTER));
    }
}
