/*
 * Handles the countdown dialog's positive button by closing the dialog. The dismiss then reaches
 * CountdownDismissListener, which stops the timer.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.content.DialogInterface;

class CountdownClickListener implements DialogInterface.OnClickListener {
    private final CountdownDialog owner;

    CountdownClickListener(CountdownDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
