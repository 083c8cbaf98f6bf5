package com.galdara.maxnerva.fragments.utility;

import android.content.Context;

import com.galdara.maxnerva.fragments.dialog.CallingDialog;

/**
 * Shares one loading dialog across the app, created with the first context passed to show.
 */
public class LoadingDialogManager {
    private static LoadingDialogManager instance;
    private static CallingDialog dialog;

    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogManager.class) {
                if (instance == null) {
                    instance = new LoadingDialogManager();
                }
            }
        }
        return instance;
    }

    public void show(Context context) {
        // show is a no-op while the dialog is already visible, so repeated calls do not stack
        // dialogs.
        if (dialog == null || !dialog.isShowing()) {
            if (dialog == null) {
                synchronized (LoadingDialogManager.class) {
                    if (dialog == null) {
                        dialog = new CallingDialog(context);
                    }
                }
            }
            dialog.show();
        }
    }


    /**
     * Calling dismiss before any show throws, because the dialog is still null.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
