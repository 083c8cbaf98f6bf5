/*
 * Click handler that starts SafeSettingDialog as its own activity, with the settings dialog
 * serving as both the context and the starter.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class SafeSettingClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    SafeSettingClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog, SafeSettingDialog.class);
        dialog.startActivity(intent);
    }
}
