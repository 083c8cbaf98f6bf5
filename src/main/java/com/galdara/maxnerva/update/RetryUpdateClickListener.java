/*
 * Dialog button handler that restarts the download of the captured version through
 * UpdateManager.startDownload and then dismisses the dialog.
 */
package com.galdara.maxnerva.update;

import android.content.Context;
import android.content.DialogInterface;

import com.galdara.maxnerva.update.bean.CurrentVersion;

class RetryUpdateClickListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;
    final Context context;
    final CurrentVersion.VersionInfo info;

    RetryUpdateClickListener(UpdateManager manager, Context context, CurrentVersion.VersionInfo info) {
        this.manager = manager;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reuses the context and version info captured when the listener was built, so the retry
        // targets the same version.
        manager.startDownload(context, info);
        dialog.dismiss();
    }
}
