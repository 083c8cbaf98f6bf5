/*
 * Next-step handler on the phone reset dialog. It trims the phone field and rejects it if it is
 * empty or if isValidPhone fails. Otherwise it shows loading and asks the presenter whether that
 * phone exists.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class PhoneResetSubmitCallback implements BaseSettingDialog.NextClickListener {
    final SettingsForgetPwdDialog dialog;

    PhoneResetSubmitCallback(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {

        String phoneInput = dialog.phoneInput.getText().toString().trim();
        // Each failed check shows its own toast and returns before loading appears, so bad input
        // never reaches the presenter.
        if (TextUtils.isEmpty(phoneInput)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_phone_num));
        } else if (!InputValidator.isValidPhone(phoneInput)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.phone_num_not_match_rule));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.presenter.checkPhoneExists(phoneInput);
        }
    }
}
