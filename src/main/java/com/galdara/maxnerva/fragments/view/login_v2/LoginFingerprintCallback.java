package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.galdara.maxnerva.fragments.fingerprint.security.CredentialCipher;
import com.galdara.maxnerva.fragments.fingerprint.dialog.FingerprintAuthCallback;
import com.galdara.maxnerva.util.LoadingUtils;

/**
 * Logs in with the stored credential after a successful fingerprint check.
 */
class LoginFingerprintCallback extends FingerprintAuthCallback {
    /**
     * Fingerprint success callback that logs in with the stored account and its stored encrypted
     * password.
     */
    final SettingsLoginDialogV2 owner;
    final String account;
    final String loginName;

    LoginFingerprintCallback(SettingsLoginDialogV2 owner, Context ctx,
                String account, String loginName) {
        super(ctx);
        this.owner = owner;
        this.account = account;
        this.loginName = loginName;
    }

    @Override
    public void onFingerprintSucceeded(FingerprintManager.AuthenticationResult result) {
        // The superclass handling runs before the login starts.
        super.onFingerprintSucceeded(result);
        LoadingUtils.showLoading((Context) owner);
        // The stored password is decrypted under the fixed tag "user_authenticate" and sent in
        // place of a typed password.
        String encodePwd = CredentialCipher.getInstance().decrypt(loginName,
                "user_authenticate");
        owner.loginPresenter.login(account, encodePwd);
    }
}
