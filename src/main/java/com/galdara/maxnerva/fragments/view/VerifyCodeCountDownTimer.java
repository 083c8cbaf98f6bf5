/*
 * Countdown for the verification-code text. Each tick shows the seconds left, and when it finishes
 * the text becomes a clickable orange prompt again.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.galdara.maxnerva.fragments.R;

class VerifyCodeCountDownTimer extends CountDownTimer {
    private final SettingsRegisterByEmailDialog dialog;
    /**
     * One-element array shared with whoever created the timer, so both see the same counter.
     */
    private final int[] remaining;

    VerifyCodeCountDownTimer(SettingsRegisterByEmailDialog dialog, long millisInFuture, long countDownInterval, int[] remaining) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.remaining = remaining;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // The label is driven by remaining[0], which drops by 1000 each tick, not by
        // millisUntilFinished. Starting from 60000, the first tick shows "59s".
        remaining[0] -= 1000;
        dialog.countDownText.setText(remaining[0] / 1000 + "s");
    }

    // 当倒计时结束后，改为可点击样式
    @Override
    public void onFinish() {
        dialog.countDownText.setText(dialog.getString(R.string.getVerifyCode));
        dialog.countDownText.setClickable(true);
        dialog.countDownText.setTextColor(Color.parseColor("#FF9300"));
    }
}
