/*
 * When the left hint is clicked, this closes SafeSettingDialog by calling its finish().
 */
package com.galdara.maxnerva.fragments.view;

class SafeSettingDismissCallback implements BaseSettingDialog.LeftHintClickListener {
    final SafeSettingDialog dialog;

    SafeSettingDismissCallback(SafeSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
