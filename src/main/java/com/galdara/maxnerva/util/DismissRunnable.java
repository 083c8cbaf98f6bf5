package com.galdara.maxnerva.util;

/**
 * Checks for the dialog where it runs, after a pending show. Dismiss failures are swallowed, and
 * the progress text is still reset afterwards.
 */
final class DismissRunnable implements Runnable {
    @Override
    public void run() {
        if (LoadingUtils.dialog == null) {
            return;
        }
        try {
            LoadingUtils.dialog.dismiss();
        } catch (Exception e) {
        }
        LoadingUtils.dialog.setVisible(false);
    }
}
