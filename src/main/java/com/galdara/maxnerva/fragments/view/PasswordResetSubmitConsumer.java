/*
 * Submit handler for the new password in the email reset flow. It checks the new and confirm
 * fields and shows one toast for the first rule that fails. Only when every check passes does it
 * show loading and call the presenter's resetPassword.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class PasswordResetSubmitConsumer implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    PasswordResetSubmitConsumer(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {

        String newPwd = dialog.newPwdInput.getText().toString().trim();
        String confirmPwd = dialog.confirmPwdInput.getText().toString().trim();
        // The checks run in this order: new field empty, confirm field empty, password rule, then
        // match. A password that fails the rule is therefore reported before any mismatch.
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterNewPwdPlease));
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterConfirmPwdPlease));
        } else if (!InputValidator.isValidPassword(newPwd)) {

            // The toast for a failed rule is chosen by length. For example, "abc" (3 characters)
            // gets the length error, while a failing 8-character password gets the other-error
            // toast; lengths 6 and 16 count as in range.
            if (newPwd.length() >= 6 && newPwd.length() <= 16) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_other_error_toast));
            } else {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_length_error_toast));
            }
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.new_password_confirm_password_not_match));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            // Sends the code checked in step two, the email held on the dialog and the new password.
            dialog.presenter.resetPassword(dialog.verifyCodeInput.getText().toString().trim(), dialog.email, newPwd);
        }
    }
}
