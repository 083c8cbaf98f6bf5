/*
 * Dialog button listener that closes the dialog it receives on any button press, whichever button
 * was pressed.
 */
package com.galdara.maxnerva.vborad_phone;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
