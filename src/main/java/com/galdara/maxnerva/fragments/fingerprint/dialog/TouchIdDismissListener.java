/*
 * Ties the dialog's dismissal to FingerprintHelper.stopAuthentication, so closing the scanning
 * dialog cancels the pending scan; the helper ignores the call when no scan is running.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.content.DialogInterface;
import android.util.Log;

import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;

class TouchIdDismissListener implements DialogInterface.OnDismissListener {
    final FingerprintAuthCallback dialog;

    TouchIdDismissListener(FingerprintAuthCallback dialog) {
        this.dialog = dialog;
    }

    public void onDismiss(DialogInterface dialog) {
        // Cancel the running fingerprint scan when the dialog closes
        Log.i("dev", "dev--TouchIdDialog:onDismiss()");
        FingerprintHelper.getInstance().stopAuthentication(this.dialog.getContext());
    }
}
