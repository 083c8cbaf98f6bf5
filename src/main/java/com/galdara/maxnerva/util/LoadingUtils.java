package com.galdara.maxnerva.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galdara.maxnerva.loading.LoadingDialog;

/**
 * One shared loading dialog for the whole app. Every call may come from any thread; the dialog
 * work runs on the main thread.
 */
public class LoadingUtils {

    static LoadingDialog dialog;
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the context the next setLoading(true) shows the dialog on.
     */
    public static void setContext(Context context) {
        LoadingUtils.context = context;
    }

    /**
     * Shows the dialog on the given context, without the percent text.
     */
    public static void showLoading(Context context) {
        setContext(context);
        show(false);
    }

    /**
     * true shows the dialog on the context given to setContext, with the percent text; false only
     * hides the percent text (dismissLoading closes the dialog).
     */
    public static void setLoading(boolean loading) {
        if (loading) {
            show(true);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.setVisible(false);
                    }
                }
            });
        }
    }

    private static void show(final boolean progressVisible) {
        final Context showContext = context;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new LoadingDialog(showContext);
                dialog.setVisible(progressVisible);
                dialog.show();
            }
        });
    }

    public static void setProgress(int progress) {
        if (dialog != null) {
            runOnUiThread(new ProgressRunnable(progress));
        }
    }

    public static void setCancelable(final boolean cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.setCancelable(cancelable);
                }
            }
        });
    }

    public static void dismissLoading() {
        runOnUiThread(new DismissRunnable());
    }

    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
