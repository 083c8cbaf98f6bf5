/*
 * Handles each emitted event by calling, in order, onEmailSent, submitMeetingUpdate and
 * hideKeyboard on MeetingInfoDialog.
 */
package com.galdara.maxnerva.fragments.dialog;

import io.reactivex.functions.Consumer;

class RefreshConsumer implements Consumer<Object> {
    private final MeetingInfoDialog dialog;

    RefreshConsumer(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.onEmailSent();
        dialog.submitMeetingUpdate();
        dialog.hideKeyboard();
    }
}
