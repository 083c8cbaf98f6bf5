package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 跳到修改密码界面
 * */
class ForgetPwdClickListener implements View.OnClickListener {

    final SettingsLoginDialog dialog;

    ForgetPwdClickListener(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog, SettingsForgetPwdDialog.class);
        intent.putExtra("setting_forget_pwd_key", new Bundle());
        intent.putExtra("login_state", dialog.startFromSetting);
        dialog.startActivity(intent);
    }
}
