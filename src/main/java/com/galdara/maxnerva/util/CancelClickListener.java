package com.galdara.maxnerva.util;

import android.content.DialogInterface;

/**
 * Negative button of AlertHelper's dialog; a null callback only closes the dialog.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    final AlertHelper.NegativeCallback callback;

    CancelClickListener(AlertHelper.NegativeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
