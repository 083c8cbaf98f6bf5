package com.galdara.maxnerva.fragments.view;

/**
 * Left hint handler that closes the meeting settings screen.
 */
class MeetSettingDismissListener implements BaseSettingDialog.LeftHintClickListener {
    final MeetSettingDialog dialog;

    MeetSettingDismissListener(MeetSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
