/*
 * When the left hint is clicked, this closes ServiceTermsDialog by calling its finish().
 */
package com.galdara.maxnerva.fragments.view;

class ServiceTermsDismissCallback implements BaseSettingDialog.LeftHintClickListener {
    final ServiceTermsDialog dialog;

    ServiceTermsDismissCallback(ServiceTermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
