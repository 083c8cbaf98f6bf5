/*
 * Handles the settings dialog's left-hint click by calling finish() on the AboutDialog passed at
 * construction.
 */
package com.galdara.maxnerva.fragments.view;

class AboutDialogFinishListener implements BaseSettingDialog.LeftHintClickListener {

    final AboutDialog dialog;

    AboutDialogFinishListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
