/*
 * Runs once the cache scan is done: it stops the loading animation, hides the scanning view, and
 * then calls the dialog's onPermissionsReady().
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ClearCacheHideRunnable implements Runnable {
    final ClearCacheTask task;

    ClearCacheHideRunnable(ClearCacheTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.loadingView.cancelAnimation();
        task.dialog.scanningView.setVisibility(View.GONE);
        task.dialog.onPermissionsReady();
    }
}
