/*
 * Validates the login form on click: checks the trimmed account, then the trimmed password, and
 * only when both are non-empty shows loading and calls the dialog's login.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;

/**
 * 登录按钮点击事件
 * */
class LoginSubmitClickListener implements View.OnClickListener {

    final SettingsLoginDialog dialog;

    LoginSubmitClickListener(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String account = dialog.accountEdit.getText().toString().trim();
        // An empty account shows a toast, calls the dialog's onEmailSent and stops before the
        // password is read.
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(dialog, dialog.getString(R.string.enter_the_account_phone_email_please), Toast.LENGTH_SHORT).show();
            dialog.onEmailSent();
            return;
        }
        String pwd = dialog.pwdEdit.getText().toString().trim();
        // An empty password, including spaces only, shows a toast, calls onPermissionsReady and
        // stops.
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(dialog, dialog.getString(R.string.user_pwd_no_empty), Toast.LENGTH_SHORT).show();
            dialog.onPermissionsReady();
            return;
        }
        LoadingUtils.showLoading((Context) dialog);
        dialog.login(account, pwd);
    }
}
