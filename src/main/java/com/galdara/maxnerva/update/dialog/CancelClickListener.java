/*
 * Handles the progress dialog's cancel view: it notifies the cancel listener when one is set, then
 * always dismisses the dialog.
 */
package com.galdara.maxnerva.update.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DownloadProgressDialog dialog;

    CancelClickListener(DownloadProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelListener != null)
            dialog.cancelListener.onCancel();
        dialog.dismiss();
    }
}
