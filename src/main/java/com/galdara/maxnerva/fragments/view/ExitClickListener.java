/*
 * Exit button handler for ConfirmDialog: it calls the listener's first action when a listener is
 * set, then dismisses the dialog regardless.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ExitClickListener
    implements android.view.View.OnClickListener
{

    final ConfirmDialog dialog;

    ExitClickListener(ConfirmDialog confirmdialog)
    {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        if (dialog.listener != null)
        {
            dialog.listener.onFirstAction();
        }
        dialog.dismiss();
    }
}
