/*
 * Applies a boolean audio flag to the active board model: accept, called for each emitted value,
 * forwards it to applyAudioStatus, which passes it to changePermission only while
 * MeetingSessionManager holds a meeting id. Without a meeting id the value is dropped, not kept
 * for later.
 */
package com.obsavel.meetmenu.presenter;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;

import io.reactivex.functions.Consumer;

class AudioStatusConsumer implements Consumer<Boolean> {
    final MeetingMenuPresenter presenter;

    AudioStatusConsumer(MeetingMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean enabled) throws Exception {
        applyAudioStatus(enabled);
    }

    public void applyAudioStatus(Boolean enabled) throws Exception {
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = ((ClipEditorView) GlobalState.getActiveBoardModel());
            clipEditorView.changePermission(enabled.booleanValue());
        }
    }
}
