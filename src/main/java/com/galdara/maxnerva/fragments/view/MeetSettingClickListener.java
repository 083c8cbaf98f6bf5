/*
 * Click handler that passes the settings dialog to MeetSettingDialog.launch.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class MeetSettingClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    MeetSettingClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MeetSettingDialog.launch(dialog);
    }
}
