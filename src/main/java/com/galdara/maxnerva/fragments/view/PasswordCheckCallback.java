/*
 * Completes enabling fingerprint login once the server accepts the password. It closes the
 * fingerprint dialog, then saves the returned user id together with the password encrypted by
 * CredentialCipher, passing "user_authenticate" as the second argument, and then turns the switch
 * on. A failed check only shows the error toast and leaves the switch as it was.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.fingerprint.security.CredentialCipher;
import com.galdara.maxnerva.network.bean.CheckPasswordInfo;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.ToastUtils;

class PasswordCheckCallback implements ResultCallback {
    final SafeSettingDialog dialog;
    final String password;

    PasswordCheckCallback(SafeSettingDialog dialog, String password) {
        this.dialog = dialog;
        this.password = password;
    }

    @Override
    public void onSucceed(Object data) {
        onPasswordChecked((CheckPasswordInfo) data);
    }

    public void onPasswordChecked(CheckPasswordInfo data) {
        dialog.fingerprintDialog.dismiss();
        SafeSettingDialog.saveFingerprintLogin(dialog.getBaseContext(), data.getUserId(),
                CredentialCipher.getInstance().encrypt(password, "user_authenticate"));
        dialog.fingerprintSwitch.setChecked(true, false);
        // The "is_first_tip_fingerprint" preference is written as true only when firstTipShown is
        // false.
        if (!dialog.firstTipShown) {
            SpUtil.putBoolean(dialog.getBaseContext(), "is_first_tip_fingerprint", true);
        }
    }

    @Override
    public void onError(VPanelThrowable t) {
        ToastUtils.showShortToast(dialog.getBaseContext(), t.getErrorMessage(dialog.getBaseContext()));
    }
}
