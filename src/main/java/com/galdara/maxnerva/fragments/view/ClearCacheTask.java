/*
 * Runs the dialog's onEmailSent() work and then hands the UI cleanup to ClearCacheHideRunnable.
 */
package com.galdara.maxnerva.fragments.view;

class ClearCacheTask implements Runnable {
    final SettingsClearCacheDialog dialog;

    ClearCacheTask(SettingsClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            dialog.onEmailSent();
        } catch (Exception e) {
            dialog.errorLogInfo.setSize(0L);
            dialog.vpanelLogInfo.setSize(0L);
            dialog.cacheInfo.setSize(0L);
        }
        final ClearCacheHideRunnable r = new ClearCacheHideRunnable(this);
        // View.post runs the cleanup on the UI thread, whichever thread runs this task.
        dialog.scanningView.post(r);
    }
}
