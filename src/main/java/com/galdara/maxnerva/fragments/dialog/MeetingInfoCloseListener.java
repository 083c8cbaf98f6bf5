/*
 * Closes the meeting info screen by calling finish on MeetingInfoDialog when the left hint of a
 * BaseSettingDialog is clicked.
 */
package com.galdara.maxnerva.fragments.dialog;

import com.galdara.maxnerva.fragments.view.BaseSettingDialog;

class MeetingInfoCloseListener implements BaseSettingDialog.LeftHintClickListener {
    private final MeetingInfoDialog dialog;

    MeetingInfoCloseListener(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
