/*
 * Acts on the first choice of a two-action prompt by showing loading and asking the presenter to
 * send an SMS code to the dialog's phone; the second choice does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

import com.galdara.maxnerva.util.LoadingUtils;

/**
 * 发送验证码
 * */
class VerifyCodeSendListener implements TwoActionCallback {

    final SettingsForgetPwdDialog dialog;

    VerifyCodeSendListener(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) dialog);
        dialog.presenter.sendSmsCode(dialog.phone);
    }

    @Override
    public void onSecondAction() {
        //do nothing
    }
}
