/*
 * Click handler that starts UserInfoDialog as a new activity, using the settings dialog as the
 * Intent's context.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class UserInfoClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    UserInfoClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.startActivity(new Intent(dialog, UserInfoDialog.class));
    }
}
