/*
 * Validates the email register form field by field and, if every check passes, sends the email,
 * password and code to registerPresenter.register. Checks run in a fixed order: email, code,
 * password, then confirmation. The first failure shows a toast and stops. The email, code and
 * password are stored in the dialog's saved fields as they are read, so they keep their values
 * even when a later check fails.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class RegisterSubmitConsumer implements Consumer<Object> {

    final SettingsRegisterByEmailDialogV2 dialog;

    RegisterSubmitConsumer(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // 邮箱地址
        dialog.savedEmail = dialog.emailInput.getText().toString().trim();
        // An empty or malformed email calls dialog.onPermissionsReady(), while failures in the
        // later fields shake the offending input instead.
        if (TextUtils.isEmpty(dialog.savedEmail)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
            dialog.onPermissionsReady();
        } else {
            if (!InputValidator.isValidEmail(dialog.savedEmail)) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
                dialog.onPermissionsReady();
            } else {
                // 验证码
                dialog.savedCode = dialog.verificationInput.getText().toString().trim();
                if (TextUtils.isEmpty(dialog.savedCode)) {
                    ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
                    dialog.shakeVerificationInput();
                } else {
                    // 密码
                    dialog.savedPassword = dialog.pwdInput.getText().toString().trim();
                    if (TextUtils.isEmpty(dialog.savedPassword)) {
                        ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterPwdPlease));
                        dialog.shakePwdInput();
                    } else {
                        if (!InputValidator.isValidPassword(dialog.savedPassword)) {
                            // The message depends on trimmed length. A rejected password of 6 to
                            // 16 characters, say 10, gets the other-error toast. One of 4 or 17
                            // characters gets the length toast. Either way the password input
                            // shakes.
                            if (dialog.savedPassword.length() >= 6 && dialog.savedPassword.length() <= 16) {
                                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_other_error_toast));
                            } else {
                                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_length_error_toast));
                            }
                            dialog.shakePwdInput();
                        } else {
                            // 确认密码
                            String confirmPwdStr = dialog.verifyPwdInput.getText().toString().trim();
                            if (TextUtils.isEmpty(confirmPwdStr)) {
                                ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterConfirmPwdPlease));
                                dialog.shakeVerifyPwdInput();
                            } else {
                                // An exact, case-sensitive match of the trimmed values is
                                // required; the confirmation is not stored on the dialog.
                                if (!dialog.savedPassword.equals(confirmPwdStr)) {
                                    ToastUtils.showShortToast(dialog, dialog.getString(R.string.twoEnteredPwdNotEqual));
                                    dialog.shakeVerifyPwdInput();
                                } else {
                                    // Loading is shown just before the register request; this
                                    // method never dismisses it.
                                    LoadingUtils.showLoading((Context) dialog);
                                    dialog.registerPresenter.register(dialog.savedEmail, dialog.savedPassword, dialog.savedCode);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
