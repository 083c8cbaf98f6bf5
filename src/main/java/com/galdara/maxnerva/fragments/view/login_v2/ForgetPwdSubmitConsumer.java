/*
 * Validates the email forgot-password form field by field and, if every check passes, sends the
 * email, new password and code to the dialog's presenter. Checks run in a fixed order: email,
 * code, password, then confirmation. The first failure shows a toast and stops. The email, code
 * and password are written into the dialog's pending fields as they are read, so they keep their
 * values even when a later check fails.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class ForgetPwdSubmitConsumer implements Consumer<Object> {

    final SettingsForgetPwdByEmailDialogV2 dialog;

    ForgetPwdSubmitConsumer(SettingsForgetPwdByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // 邮箱地址
        dialog.pendingInput = dialog.emailEditText.getText().toString().trim();
        // An empty email, like a malformed one below, calls dialog.onPermissionsReady() instead of
        // shaking a field as the later checks do.
        if (TextUtils.isEmpty(dialog.pendingInput)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
            dialog.onPermissionsReady();
        } else {
            if (!InputValidator.isValidEmail(dialog.pendingInput)) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
                dialog.onPermissionsReady();
            } else {
                // 验证码
                dialog.pendingCode = dialog.verificationCodeEdit.getText().toString().trim();
                // Only emptiness is checked for the code; no length or format rule applies here.
                if (TextUtils.isEmpty(dialog.pendingCode)) {
                    ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
                    dialog.shakeVerificationField();
                } else {
                    // 密码
                    dialog.pendingPassword = dialog.passwordEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(dialog.pendingPassword)) {
                        ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterPwdPlease));
                        dialog.shakePasswordField();
                    } else {
                        if (!InputValidator.isValidPassword(dialog.pendingPassword)) {
                            // The toast is chosen by trimmed length. A rejected password of 6 to
                            // 16 characters, say 8, gets the other-error message. One of 3 or 20
                            // characters gets the length message. Both cases shake the password
                            // field.
                            if (dialog.pendingPassword.length() >= 6 && dialog.pendingPassword.length() <= 16) {
                                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_other_error_toast));
                            } else {
                                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_length_error_toast));
                            }
                            dialog.shakePasswordField();
                        } else {
                            // 确认密码
                            String confirmPwdStr = dialog.verifyPasswordEdit.getText().toString().trim();
                            if (TextUtils.isEmpty(confirmPwdStr)) {
                                ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterConfirmPwdPlease));
                                dialog.shakeVerifyPasswordField();
                            } else {
                                // The comparison is exact and case-sensitive, after both values
                                // are trimmed. The confirmation itself is not kept on the dialog.
                                if (!dialog.pendingPassword.equals(confirmPwdStr)) {
                                    ToastUtils.showShortToast(dialog, dialog.getString(R.string.twoEnteredPwdNotEqual));
                                    dialog.shakeVerifyPasswordField();
                                } else {
                                    // The loading indicator is shown before the presenter call;
                                    // nothing in this method dismisses it.
                                    LoadingUtils.showLoading((Context) dialog);
                                    dialog.presenter.login(dialog.pendingInput, dialog.pendingPassword, dialog.pendingCode);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
