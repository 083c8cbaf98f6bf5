package com.galdara.maxnerva.util;

import android.content.DialogInterface;

/**
 * Positive button of AlertHelper's dialog; a null callback only closes the dialog.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

    final AlertHelper.PositiveCallback callback;

    ConfirmClickListener(AlertHelper.PositiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
