/*
 * Counts down the verification text view's label each tick. When time runs out, it restores the
 * get-code label, the clickability and the accent color.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.galdara.maxnerva.fragments.R;

class VerifCodeCountDownTimer extends CountDownTimer {

    final CustomVerificationTextView view;

    final int[] remainingMillis;

    VerifCodeCountDownTimer(CustomVerificationTextView view, long millisInFuture, long countDownInterval, int[] remainingMillis) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The shared one-element array drops by a fixed 1000 per tick instead of following
        // millisUntilFinished. Starting at 60000, the first tick shows "59s".
        remainingMillis[0] -= 1000;
        view.setText(remainingMillis[0] / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(view.getContext().getString(R.string.getVerifyCode));
        view.setClickable(true);
        view.setTextColor(Color.parseColor("#FF9300"));
    }
}
