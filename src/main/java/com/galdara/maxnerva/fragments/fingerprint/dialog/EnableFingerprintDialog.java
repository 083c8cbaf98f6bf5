/*
 * Specializes the turn-on prompt so that confirming first runs the base dismissal, then opens the
 * fingerprint settings screen through SafeSettingDialog using the activity's base context.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.app.Activity;
import android.content.Context;

import com.galdara.maxnerva.fragments.view.SafeSettingDialog;

final class EnableFingerprintDialog extends TurnOnFingerprintDialog {
    final Activity activity;

    EnableFingerprintDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    public void onConfirm() {
        super.onConfirm();
        SafeSettingDialog.startFingerprintSetting(this.activity.getBaseContext(), true);
    }
}
