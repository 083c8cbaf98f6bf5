/*
 * Forwards each event to the forget-password dialog, which shows its confirm-phone dialog; the
 * event value is ignored.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

/**
 * 显示确认手机号对话框
 * */
class ForgetPwdRestartTimerConsumer implements Consumer<Object> {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdRestartTimerConsumer(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.showConfirmPhoneDialog();
    }
}
