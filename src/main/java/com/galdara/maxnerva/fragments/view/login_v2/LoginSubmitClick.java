/*
 * Runs the code-login submit for the login dialog. It checks the phone number and then the
 * verification code. Only when both pass does it show loading and call loginByCode with the
 * trimmed values.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Validates phone number and verification code, then logs in.
 */
class LoginSubmitClick implements View.OnClickListener {
    final SettingsLoginDialogV2 owner;

    LoginSubmitClick(SettingsLoginDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String account = owner.phoneInput.getText().toString().trim();
        // An empty or a badly formed phone number shows a toast, calls owner.onPermissionsReady()
        // and returns before the code is read.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShortToast(owner, owner.getString(R.string.empty_phone_num));
            owner.onPermissionsReady();
            return;
        }
        if (!InputValidator.isValidPhone(account)) {
            ToastUtils.showShortToast(owner, owner.getString(R.string.phone_num_not_match_rule));
            owner.onPermissionsReady();
            return;
        }
        
        String verificationCode = owner.verificationInput.getText().toString().trim();
        // A missing code shakes the code field instead of calling onPermissionsReady.
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showShortToast(owner, owner.getString(R.string.enterVerifCodePlease));
            owner.shakeVerificationInput();
            return;
        }
        // Loading starts only after every check has passed, so a rejected input returns without
        // showing it.
        LoadingUtils.showLoading((Context) owner);
        owner.loginPresenter.loginByCode(account, verificationCode);
    }
}
