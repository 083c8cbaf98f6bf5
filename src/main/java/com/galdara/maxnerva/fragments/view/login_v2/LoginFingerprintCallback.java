package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.galdara.maxnerva.fragments.security.cipher.CredentialCipher;
import com.galdara.maxnerva.fragments.security.fingerprint.FingerprintAuthCallback;
import com.galdara.maxnerva.util.LoadingUtils;

/**
 * Logs in with the stored credential after a successful fingerprint check.
 */
class LoginFingerprintCallback extends FingerprintAuthCallback {
    /**
     * Fingerprint success callback that logs in with a credential derived from the stored login
     * name.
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
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The superclass handling runs before the login starts.
        super.onAuthenticationSucceeded(result);
        LoadingUtils.showLoading((Context) owner);
        // The login name is encrypted under the fixed tag "user_authenticate", and the result is
        // sent in place of a typed password.
        String encodePwd = CredentialCipher.getInstance().encrypt(loginName,
                "user_authenticate");
        owner.loginPresenter.loginWithCredential(account, encodePwd);
    }
}
