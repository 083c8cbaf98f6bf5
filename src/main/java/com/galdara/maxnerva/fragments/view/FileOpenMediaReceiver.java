package com.galdara.maxnerva.fragments.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A storage being mounted, unmounted or ejected refreshes the file list of the open dialog.
 */
class FileOpenMediaReceiver extends BroadcastReceiver {
    final FileOpenDialog dialog;

    FileOpenMediaReceiver(FileOpenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (dialog.fileBrowser != null) {
            dialog.fileBrowser.refresh();
        }
    }
}
