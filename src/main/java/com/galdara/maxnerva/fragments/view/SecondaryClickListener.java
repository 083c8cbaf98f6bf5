/*
 * Click handler for a CustomAlertDialog's negative button: it runs negativeCallback when one is
 * set, then dismisses the dialog either way.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class SecondaryClickListener implements android.view.View.OnClickListener {
    final CustomAlertDialog dialog;

    SecondaryClickListener(CustomAlertDialog customalertdialog)
    {
        dialog = customalertdialog;
    }

    @Override
    public void onClick(View view)
    {
        if (dialog.negativeCallback != null)
        {
            dialog.negativeCallback.onClick();
        }
        dialog.dismiss();
    }
}
