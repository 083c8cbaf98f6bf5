/*
 * When the left hint is clicked, this closes ResetPhoneDialog by calling its finish().
 */
package com.galdara.maxnerva.fragments.view;

class ResetPhoneDismissCallback implements BaseSettingDialog.LeftHintClickListener {
    final ResetPhoneDialog dialog;

    ResetPhoneDismissCallback(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
