/*
 * Row click handler that flips the log checkbox on the clear-cache dialog and then calls the
 * dialog's onPermissionsReady after the change.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ClearCacheItemOneClickListener implements View.OnClickListener {
    final SettingsClearCacheDialog dialog;

    ClearCacheItemOneClickListener(SettingsClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.logItem.toggleChecked();
        dialog.onPermissionsReady();
    }
}
