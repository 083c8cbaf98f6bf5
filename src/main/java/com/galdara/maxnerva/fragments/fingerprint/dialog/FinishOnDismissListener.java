/*
 * Finishes the given activity as soon as the dialog it is attached to is dismissed, whatever
 * closed that dialog.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final Activity activity;

    FinishOnDismissListener(Activity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        this.activity.finish();
    }
}
