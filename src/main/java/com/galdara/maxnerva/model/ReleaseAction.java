package com.galdara.maxnerva.model;

import io.reactivex.functions.Action;

/**
 * Releases the editor's meeting center state when run as an Rx completion action.
 */
class ReleaseAction implements Action {
    final MeetingClipGroupSync editor;

    ReleaseAction(MeetingClipGroupSync editor) {
        this.editor = editor;
    }

    @Override
    public void run() throws Exception {
        editor.meetingCenterState.signal();
    }
}
