/*
 * Routes a click on the cancel button to the owning dialog's onCancel hook, then dismisses that
 * dialog.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final TurnOnFingerprintDialog dialog;

    CancelClickListener(TurnOnFingerprintDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.onCancel();
        this.dialog.dismiss();
    }
}
