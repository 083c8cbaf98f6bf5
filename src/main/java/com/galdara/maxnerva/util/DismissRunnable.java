package com.galdara.maxnerva.util;

/**
 * Dismiss failures are swallowed, and the progress text is still reset afterwards.
 */
final class DismissRunnable implements Runnable {
    @Override
    public void run() {
        try {
            LoadingUtils.dialog.dismiss();
        } catch (Exception e) {
        }
        LoadingUtils.dialog.setVisible(false);
    }
}
