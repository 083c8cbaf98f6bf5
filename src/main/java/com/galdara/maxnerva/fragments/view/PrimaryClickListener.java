/*
 * Click handler for a CustomAlertDialog's positive button: it runs positiveCallback when one is
 * set, then dismisses the dialog in either case.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class PrimaryClickListener implements android.view.View.OnClickListener {
    final CustomAlertDialog dialog;

    PrimaryClickListener(CustomAlertDialog customalertdialog)
    {
        dialog = customalertdialog;
    }

    @Override
    public void onClick(View view)
    {
        if (dialog.positiveCallback != null)
        {
            dialog.positiveCallback.onClick();
        }
        dialog.dismiss();
    }
}
