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
        intent.putExtra("setting_forget_pwd_key", new Bundle());
        intent.putExtra("login_state", dialog.loginState);
        dialog.startActivity(intent);
        dialog.finish();
    }
}
