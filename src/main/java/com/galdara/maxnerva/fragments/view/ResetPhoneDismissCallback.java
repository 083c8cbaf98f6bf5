package com.galdara.maxnerva.fragments.view;

/**
 * Title-bar cancel closes the phone reset screen.
 */
class ResetPhoneDismissCallback implements DialogTitleView.DialogCancelListener {
    final ResetPhoneDialog dialog;

    ResetPhoneDismissCallback(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.finish();
    }
}
