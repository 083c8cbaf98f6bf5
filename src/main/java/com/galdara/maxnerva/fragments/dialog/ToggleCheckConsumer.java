/*
 * Flips the audio-enabled flag held by the MeetingSessionManager singleton on each emitted event.
 * It then shows the matching selected or unselected image in the dialog's checkBox.
 */
package com.galdara.maxnerva.fragments.dialog;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;

import io.reactivex.functions.Consumer;

class ToggleCheckConsumer implements Consumer<Object> {
    private final MeetingInfoDialog dialog;

    ToggleCheckConsumer(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        MeetingSessionManager.getInstance().setAudioEnabled(!MeetingSessionManager.getInstance().isAudioEnabled());
        // The flag is read back after it is set, so the image follows the stored state. For
        // example, audio enabled before the event leads to check_out_nor.
        dialog.checkBox.setImageResource(MeetingSessionManager.getInstance().isAudioEnabled() ?
                R.drawable.check_out_sel : R.drawable.check_out_nor);
    }
}
