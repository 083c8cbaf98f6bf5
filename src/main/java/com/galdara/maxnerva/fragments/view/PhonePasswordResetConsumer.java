/*
 * Submit handler for the new password on the phone reset dialog. It trims both password fields and
 * reports the first failed check as a toast. When every check passes, it shows loading and calls
 * savePassword on the presenter.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class PhonePasswordResetConsumer implements Consumer<Object> {
    final SettingsForgetPwdDialog dialog;

    PhonePasswordResetConsumer(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {

        String newPwd = dialog.newPwdInput.getText().toString().trim();
        String confirmPwd = dialog.confirmPwdInput.getText().toString().trim();
        // The order matters: new field empty, confirm field empty, password rule, then match. A
        // password failing the rule is reported even if the two fields also differ.
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterNewPwdPlease));
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterConfirmPwdPlease));
        } else if (!InputValidator.isValidPassword(newPwd)) {

            // The length decides the message. For example, 20 characters falls outside 6 to 16 and
            // gets the length toast, while 10 characters that still fail get the other-error
            // toast.
            if (newPwd.length() >= 6 && newPwd.length() <= 16) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_other_error_toast));
            } else {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_length_error_toast));
            }
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.new_password_confirm_password_not_match));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            // Sends the phone number held on the dialog, the code from step two and the new password.
            dialog.presenter.savePassword(dialog.phone, dialog.verifyCodeInput.getText().toString().trim(), newPwd);
        }
    }
}
