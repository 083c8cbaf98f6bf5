/*
 * Next-step handler for the code step of the email reset. It trims the code field and, if the
 * field is non-empty, shows loading and asks the presenter to verify the code against the dialog's
 * email.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class VerifyCodeSubmitCallback implements BaseSettingDialog.NextClickListener {
    final SettingsForgetPwdByEmailDialog dialog;

    VerifyCodeSubmitCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {

        String verifyCode = dialog.verifyCodeInput.getText().toString().trim();
        // Only emptiness is checked here; any other code goes to the presenter as typed, minus
        // surrounding spaces.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.presenter.verifyEmailCode(dialog.email, verifyCode);
        }
    }
}
