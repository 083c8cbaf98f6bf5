/*
 * Passes clicks on the fingerprint setting to SafeSettingDialog.onPermissionsReady().
 */
package com.galdara.maxnerva.fragments.view;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

class FingerprintSettingClickListener implements View.OnClickListener {
    final SafeSettingDialog dialog;

    FingerprintSettingClickListener(SafeSettingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The annotation tells lint that this needs API level M (23) or newer.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(final View v) {
        dialog.onPermissionsReady();
    }
}
