/*
 * Left-hint handler that closes the email registration dialog, which also plays the exit animation
 * chosen in finish().
 */
package com.galdara.maxnerva.fragments.view;

class EmailRegisterCloseClickListener implements BaseSettingDialog.LeftHintClickListener {

    private final SettingsRegisterByEmailDialog dialog;

    EmailRegisterCloseClickListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }

}
