/*
 * Keeps a single manager object through double-checked lazy creation, with the dialog itself held
 * in a static field.
 */
package com.galdara.maxnerva.fragments.utility;

import android.content.Context;

import com.galdara.maxnerva.fragments.dialog.CallingDialog;

/**
 * Shares one loading dialog across the app, created again with the context passed to show whenever it is not visible.
 */
public class LoadingDialogManager {
    private static LoadingDialogManager instance;
    private static CallingDialog dialog;

    private LoadingDialogManager() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check prevents a
     * second instance when two threads race past the first check.
     */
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
        if (dialog == null || !dialog.isShowing()) {
            if (dialog == null || !dialog.isShowing()) {
                synchronized (LoadingDialogManager.class) {
                    if (dialog == null || !dialog.isShowing()) {
                        // A new dialog is built for every show call made while none is visible, so
                        // it always uses the most recent caller's context.
                        dialog = new CallingDialog(context);
                    }
                }
            }
            dialog.show();
        }
    }


    /**
     * This acts on the last dialog created; calling it before any show call finds a null field.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
