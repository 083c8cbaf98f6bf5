/*
 * Click handler for a ConfirmDialog's close button: it calls the listener's second action when a
 * listener is set, then dismisses the dialog in either case.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class CloseClickListener
    implements android.view.View.OnClickListener
{

    final ConfirmDialog dialog;

    CloseClickListener(ConfirmDialog confirmdialog)
    {
        dialog = confirmdialog;
    }

    public void onClick(View view)
    {
        if (dialog.listener != null)
        {
            dialog.listener.onSecondAction();
        }
        dialog.dismiss();
    }
}
