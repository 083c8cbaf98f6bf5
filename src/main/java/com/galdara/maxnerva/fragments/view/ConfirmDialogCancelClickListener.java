/*
 * Cancel button handler for ConfirmDialog: it triggers the listener's third action when one is
 * set, and dismisses the dialog even with no listener.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ConfirmDialogCancelClickListener implements android.view.View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmDialogCancelClickListener(ConfirmDialog confirmdialog)
    {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        if (dialog.listener != null)
        {
            dialog.listener.onThirdAction();
        }
        dialog.dismiss();
    }
}
