/*
 * Opens the forget-password screen from the login dialog, passing whether login was started from
 * settings inside a bundle under the setting_forget_pwd_key extra, keyed login_state.
 */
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
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_state", dialog.startFromSetting);
        intent.putExtra("setting_forget_pwd_key", bundle);
        dialog.startActivity(intent);
    }
}
