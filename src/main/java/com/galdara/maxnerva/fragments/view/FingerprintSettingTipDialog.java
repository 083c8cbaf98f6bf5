package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;

/**
 * Prompt that sends the user to system settings for fingerprint setup.
 */
class FingerprintSettingTipDialog extends ConfirmCancelDialog {
    final SafeSettingDialog dialog;

    FingerprintSettingTipDialog(SafeSettingDialog dialog, Context context, String title, String text, String confirmBtnText) {
        super(context, title, text, confirmBtnText);
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Opens the general system settings screen, not a fingerprint-specific one.
        dialog.startActivity(new Intent().setAction("android.settings.SETTINGS"));
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Cancel closes the safety screen as well, only when fingerprint start is flagged.
        if (SafeSettingDialog.isStartFingerprint) {
            dialog.finish();
        }
    }
}
