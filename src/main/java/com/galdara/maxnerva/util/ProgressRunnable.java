/*
 * Sets the shared loading dialog's progress text to a stored percentage when run.
 */
package com.galdara.maxnerva.util;

final class ProgressRunnable implements Runnable {

    final int progress;

    ProgressRunnable(int progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        LoadingUtils.dialog.setProgress(progress);
    }
}
