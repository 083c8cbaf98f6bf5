/*
 * Bridges FingerprintManager scan events to the FingerprintAuthCallback dialog. Success dismisses
 * the dialog, while errors and mismatches shake its icon and show a message in its tip.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

import com.galdara.maxnerva.fragments.R;

class TouchIdAuthCallback extends FingerprintManager.AuthenticationCallback {
    final FingerprintAuthCallback dialog;

    TouchIdAuthCallback(FingerprintAuthCallback dialog) {
        this.dialog = dialog;
    }

    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        Log.i("dev", "dev--onAuthenticationSucceeded()-Thread.currentThread()"+Thread.currentThread());
        this.dialog.onFingerprintSucceeded(result);
    }

    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        Log.i("dev", "dev--onAuthenticationError()-Thread.currentThread()"+Thread.currentThread());
        // An error ends the scan on the system side, but the dialog stays open showing the
        // system's reason until the user cancels.
        this.dialog.playShakeAnimation();
        this.dialog.setTipText(errString.toString());
    }

    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Log.i("dev", "dev--onAuthenticationFailed()-Thread.currentThread()"+Thread.currentThread());
        this.dialog.playShakeAnimation();
        // A rejected finger is not final, so the dialog stays open with a mismatch message while
        // the sensor keeps listening.
        this.dialog.setTipText(this.dialog.context.getString(R.string.string_fingerprint_mismatch));
    }
}
