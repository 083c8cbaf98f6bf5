/*
 * Next-step handler for the email password reset. It validates the trimmed email field and, only
 * when the field passes, shows loading and asks the presenter whether that user id exists.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class ForgetPwdEmailSendCallback implements BaseSettingDialog.NextClickListener {
    final SettingsForgetPwdByEmailDialog dialog;

    ForgetPwdEmailSendCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {

        String emailInput = dialog.emailInput.getText().toString().trim();
        // The checks run in order, empty first and format second, so an empty field gets the
        // empty-email toast rather than the format error. Each failure stops before the presenter
        // is called.
        if (TextUtils.isEmpty(emailInput)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
        } else if (!InputValidator.isValidEmail(emailInput)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.presenter.checkUserIdExists(emailInput);
        }
    }
}
