package com.galdara.maxnerva.fragments.view;

/**
 * Left hint handler that closes the email reset screen.
 */
class ResetEmailCloseListener implements BaseSettingDialog.LeftHintClickListener {
    final ResetEmailDialog dialog;

    ResetEmailCloseListener(ResetEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
