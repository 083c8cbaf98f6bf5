/*
 * Countdown for the phone reset dialog's code button. Each tick shows the remaining seconds, and
 * finishing restores the button's text, clickability and a fixed text color.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.galdara.maxnerva.fragments.R;

class PhoneVerifyCodeCountdownTimer extends CountDownTimer {
    final SettingsForgetPwdDialog dialog;
    /**
     * One-element array shared with the creator that holds milliseconds. For example, 60000
     * becomes 59000 on the first tick and is shown as 59s.
     */
    final int[] countdownSeconds;

    PhoneVerifyCodeCountdownTimer(SettingsForgetPwdDialog dialog, long i, long j, int[] seconds) {

        super(i, j);
        this.dialog = dialog;
        this.countdownSeconds = seconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        countdownSeconds[0] -= 1000;
        dialog.countDownView.setText(countdownSeconds[0] / 1000 + "s");
    }

    @Override
    public void onFinish() {

        dialog.countDownView.setText(dialog.getString(R.string.getVerifyCode));
        dialog.countDownView.setClickable(true);
        dialog.countDownView.setTextColor(Color.parseColor("#FF9300"));
    }
}
