/*
 * Lets an event pass only while the forget-password dialog's countDownView is visible, gating
 * whatever consumer follows it in the stream.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 倒计时控件可见
 * */
class ForgetPwdSubmitVisibleFilter implements Predicate<Object> {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdSubmitVisibleFilter(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.countDownView.getVisibility() == View.VISIBLE;
    }
}
