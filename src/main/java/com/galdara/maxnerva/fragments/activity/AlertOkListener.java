/*
 * Positive-button listener for the alert dialog built by SettingsChromeClient.
 */
package com.galdara.maxnerva.fragments.activity;

import android.content.DialogInterface;

class AlertOkListener implements DialogInterface.OnClickListener {

    final SettingsChromeClient owner;

    AlertOkListener(SettingsChromeClient owner){
        this.owner = owner;
    }

    /**
     * Empty: the click still dismisses the dialog, and the dialog's dismiss listener confirms the
     * alert.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
