/*
 * Switches from the phone forget-password flow to the email one: starts the email screen with
 * loginState in a bundle under setting_forget_pwd_key, keyed login_state, then finishes itself.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.functions.Consumer;

/**
 * 打开邮箱修改密码
 */
class OpenEmailForgetPwdConsumer implements Consumer<Object> {

    final SettingsForgetPwdDialog dialog;

    OpenEmailForgetPwdConsumer(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Intent intent = new Intent(dialog, SettingsForgetPwdByEmailDialog.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_state", dialog.loginState);
        intent.putExtra("setting_forget_pwd_key", bundle);
        dialog.startActivity(intent);
        dialog.finish();
    }
}
