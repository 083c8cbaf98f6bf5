/*
 * Click handler that starts SettingsClearCacheDialog as a separate activity, with the settings
 * dialog supplying the Intent's context.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class ClearCacheDialogClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    ClearCacheDialogClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.startActivity(new Intent(dialog, SettingsClearCacheDialog.class));
    }
}
