/*
 * Checks the phone number typed into SettingsRegisterDialog: empty input and input failing
 * InputValidator.isValidPhone each get their own toast, and a valid number shows the loading
 * indicator and is passed to the presenter's checkEmailExists.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class PhoneVerifyConsumer implements Consumer<Object> {
    final SettingsRegisterDialog dialog;

    PhoneVerifyConsumer(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Trimmed first, so "  " is treated as empty and gets the empty-number toast rather than
        // the rule toast.
        String phoneNum = this.dialog.phoneNumView.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.empty_phone_num));
        } else if (InputValidator.isValidPhone(phoneNum)) {
            LoadingUtils.showLoading((Context) this.dialog);
            this.dialog.presenter.checkEmailExists(phoneNum);
        } else {
            ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.phone_num_not_match_rule));
        }
    }
}
