/*
 * Click handler that starts AboutDialog as a new activity, using the settings dialog as both the
 * Intent's context and the starter.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class AboutDialogClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    AboutDialogClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog, AboutDialog.class);
        dialog.startActivity(intent);
    }
}
