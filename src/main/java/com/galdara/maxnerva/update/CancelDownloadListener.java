/*
 * Forwards the download progress dialog's cancel action to UpdateManager, which then stops the
 * running downloads.
 */
package com.galdara.maxnerva.update;

import com.galdara.maxnerva.update.dialog.DownloadProgressDialog;

class CancelDownloadListener implements DownloadProgressDialog.CancelListener {

    final UpdateManager manager;

    CancelDownloadListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel() {
        manager.cancelDownloads();
    }
}
