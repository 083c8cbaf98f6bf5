package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.galdara.maxnerva.fragments.fingerprint.callback.FingerprintAuthCallback;
import com.galdara.maxnerva.fragments.fingerprint.cipher.CredentialCipher;
import com.galdara.maxnerva.util.LoadingUtils;

/**
 * 指紋登錄回調
 * */
class FingerprintLoginCallback extends FingerprintAuthCallback {

    final String account;
    final String password;
    final SettingsLoginDialog loginDialog;

    FingerprintLoginCallback(SettingsLoginDialog loginDialog, Context context, String account, String password) {
        super(context);
        this.loginDialog = loginDialog;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        LoadingUtils.showLoading((Context) loginDialog);
        // 登录
        loginDialog.login(account, CredentialCipher.getInstance().decrypt(password, "user_authenticate"));
    }
}
