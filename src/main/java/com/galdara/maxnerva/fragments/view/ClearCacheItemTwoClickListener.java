/*
 * Row click handler that flips the image checkbox on the clear-cache dialog and then calls the
 * dialog's onPermissionsReady after the change.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ClearCacheItemTwoClickListener implements View.OnClickListener {
    final SettingsClearCacheDialog dialog;

    ClearCacheItemTwoClickListener(SettingsClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.imageItem.toggleChecked();
        dialog.onPermissionsReady();
    }
}
