package com.galdara.maxnerva.fragments.view;

/**
 * Title-bar cancel closes the safety settings screen.
 */
class SafeSettingDismissCallback implements DialogTitleView.DialogCancelListener {
    final SafeSettingDialog dialog;

    SafeSettingDismissCallback(SafeSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.finish();
    }
}
