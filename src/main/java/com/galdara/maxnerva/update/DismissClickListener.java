/*
 * Closes the dialog whose button was pressed and, when the manager holds a force-update dialog,
 * closes that one too.
 */
package com.galdara.maxnerva.update;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;

    DismissClickListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (manager.forceUpdateDialog != null)
            manager.forceUpdateDialog.dismiss();
    }
}
