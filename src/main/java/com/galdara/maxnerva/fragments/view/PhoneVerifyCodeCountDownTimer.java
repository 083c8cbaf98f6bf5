/*
 * Drives the verify-code count-down label: each tick lowers a shared millisecond count by 1000 and
 * shows the whole seconds left with an "s" suffix, and on finish restores the get-code text and
 * makes the view clickable again.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.galdara.maxnerva.fragments.R;

class PhoneVerifyCodeCountDownTimer extends CountDownTimer {
    /**
     * One-element array so the count can change across ticks through a reference shared with the
     * creator.
     */
    final int[] remaining;
    final SettingsRegisterDialog dialog;

    PhoneVerifyCodeCountDownTimer(SettingsRegisterDialog settingsRegisterDialog, long millisInFuture, long countDownInterval, int[] remaining) {
        super(millisInFuture, countDownInterval);
        this.dialog = settingsRegisterDialog;
        this.remaining = remaining;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Fixed 1000 ms step per tick; millisUntilFinished is not used. From 60000 the first tick
        // stores 59000 and shows "59s".
        this.remaining[0] = (int) (((long) this.remaining[0]) - 1000);
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(((long) this.remaining[0]) / 1000));
        sb.append("s");
        this.dialog.countDownView.setText(sb.toString());
    }

    @Override
    public void onFinish() {
        this.dialog.countDownView.setText(this.dialog.getString(R.string.getVerifyCode));
        this.dialog.countDownView.setClickable(true);
        this.dialog.countDownView.setTextColor(Color.parseColor("#FF9300"));
    }
}
