/*
 * Disposes the countdown timer when the dialog is dismissed, whether by the button or by the count
 * reaching zero, so no ticks arrive for a closed dialog.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.content.DialogInterface;

import com.galdara.maxnerva.util.LogUtil;

class CountdownDismissListener implements DialogInterface.OnDismissListener {
    private final CountdownDialog owner;

    CountdownDismissListener(CountdownDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The timer is null if startCountdown was never called.
        if(owner.timer != null && !owner.timer.isDisposed()) {
            LogUtil.info( "pj--倒计时对话框消失清理无用对象");
            owner.timer.dispose();
        }
    }
}
