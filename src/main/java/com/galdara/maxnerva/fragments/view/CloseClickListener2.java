package com.galdara.maxnerva.fragments.view;

class CloseClickListener2 implements BaseSettingDialog.LeftHintClickListener {

    private final SettingsRegisterByEmailDialog dialog;

    CloseClickListener2(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The left hint simply closes the dialog.
     */
    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }

}
