package com.galdara.maxnerva.fragments.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A storage being mounted, unmounted or ejected refreshes the file list of the save dialog.
 */
class SaveFileMediaReceiver extends BroadcastReceiver {
    final SaveFileDialog dialog;

    SaveFileMediaReceiver(SaveFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (dialog.fileBrowser != null) {
            dialog.fileBrowser.refresh();
        }
    }
}
