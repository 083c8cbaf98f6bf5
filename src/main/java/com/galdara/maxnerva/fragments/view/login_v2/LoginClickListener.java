/*
 * Validates the password login form and starts a login. An empty account shows a toast and calls
 * dialog.onPermissionsReady(). An empty password shows a toast and shakes the password field.
 * Otherwise a loading indicator is shown and the trimmed account and password go to
 * loginPresenter.login.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;

class LoginClickListener implements View.OnClickListener {

    final SettingsLoginDialogV2ByPwd dialog;

    LoginClickListener(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String account = dialog.accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(dialog, dialog.getString(R.string.enter_the_account_phone_email_please), Toast.LENGTH_SHORT).show();
            dialog.onPermissionsReady();
        } else {
            // Only emptiness is checked here; no format rule is applied to either value before the
            // request.
            String pwd = dialog.pwdInput.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                Toast.makeText(dialog, dialog.getString(R.string.user_pwd_no_empty), Toast.LENGTH_SHORT).show();
                dialog.shakePwdInput();
            } else {
                LoadingUtils.showLoading((Context) dialog);
                dialog.loginPresenter.login(account, pwd);
            }
        }
    }
}
