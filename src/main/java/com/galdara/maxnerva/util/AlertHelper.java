/*
 * Builds and shows an alert with a title, a confirm button, an optional cancel button and an
 * optional message, passing the caller's callbacks to ConfirmClickListener and
 * CancelClickListener.
 */
package com.galdara.maxnerva.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

public class AlertHelper {
    public static void show(Context context, String title, String message, boolean showNegative, boolean cancelable, final PositiveCallback positiveCallback, final NegativeCallback negativeCallback) {
        // A title is required: without it, or without a context, nothing is shown.
        if (context == null || TextUtils.isEmpty(title)) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton("确定", new ConfirmClickListener(positiveCallback));
        if (showNegative) {
            dialogBuilder.setNegativeButton("取消", new CancelClickListener(negativeCallback));
        }
        if (!TextUtils.isEmpty(message)) {
            dialogBuilder.setMessage(message);
        }
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // Applied after show(); when cancelable is true the builder's default is kept.
        if (!cancelable) {
            dialog.setCancelable(false);
        }
    }

    public interface PositiveCallback {
        void onConfirm();
    }

    interface NegativeCallback {
        void onCancel();
    }
}
