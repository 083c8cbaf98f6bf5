/*
 * Completes a fingerprint login: once the fingerprint is accepted, it shows the loading indicator
 * and logs in through the login dialog with the stored account and the password decrypted from its
 * stored form.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.galdara.maxnerva.fragments.fingerprint.dialog.FingerprintAuthCallback;
import com.galdara.maxnerva.fragments.fingerprint.security.CredentialCipher;
import com.galdara.maxnerva.util.LoadingUtils;

/**
 * 指紋登錄回調
 * */
class FingerprintLoginCallback extends FingerprintAuthCallback {

    final String account;
    /**
     * Held in encrypted form; it is decrypted only on success, with the user_authenticate label
     * passed to the cipher.
     */
    final String password;
    final SettingsLoginDialog loginDialog;

    FingerprintLoginCallback(SettingsLoginDialog loginDialog, Context context, String account, String password) {
        super(context);
        this.loginDialog = loginDialog;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFingerprintSucceeded(FingerprintManager.AuthenticationResult result) {
        // The superclass handler runs first, before loading shows and login starts.
        super.onFingerprintSucceeded(result);
        LoadingUtils.showLoading((Context) loginDialog);
        // 登录
        loginDialog.login(account, CredentialCipher.getInstance().decrypt(password, "user_authenticate"));
    }
}
