/*
 * Validates the phone reset form one field at a time: phone, code, new password, then
 * confirmation. It stops at the first failure and shows a toast. Phone, code and password are
 * written to the owner's pending fields as they are read, so the owner keeps the values entered up
 * to the failing check. When every check passes, it shows loading and sends phone, password and
 * code to presenter.register.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Validates phone, code and both passwords, then submits the reset.
 */
class PhoneResetSubmitClick implements Consumer<Object> {
    final SettingsForgetPwdByPhoneDialogV2 owner;

    PhoneResetSubmitClick(SettingsForgetPwdByPhoneDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            // Phone errors call owner.onPermissionsReady(), while errors in the later fields shake
            // their own input instead.
            owner.pendingInput = owner.phoneEditText.getText().toString().trim();
            if (TextUtils.isEmpty(owner.pendingInput)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.empty_phone_num));
                owner.onPermissionsReady();
                return;
            }
            if (!InputValidator.isValidPhone(owner.pendingInput)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.phone_num_not_match_rule));
                owner.onPermissionsReady();
                return;
            }

            owner.pendingCode = owner.verificationCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(owner.pendingCode)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.enterVerifCodePlease));
                owner.shakeVerificationField();
                return;
            }

            owner.pendingPassword = owner.passwordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(owner.pendingPassword)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.enterPwdPlease));
                owner.shakePasswordField();
                return;
            }
            // The toast separates length failures from other rule failures. A length of 6 to 16
            // characters means the length itself is fine, so a 10-character password that fails
            // validation gets pwd_other_error_toast. A 4- or 20-character password gets
            // pwd_length_error_toast.
            if (!InputValidator.isValidPassword(owner.pendingPassword)) {
                if (owner.pendingPassword.length() >= 6 && owner.pendingPassword.length() <= 16) {
                    ToastUtils.showShortToast(owner, owner.getString(R.string.pwd_other_error_toast));
                } else {
                    ToastUtils.showShortToast(owner, owner.getString(R.string.pwd_length_error_toast));
                }
                owner.shakePasswordField();
                return;
            }
            // The confirmation is trimmed in the same way as the password, so surrounding spaces
            // alone do not cause a mismatch.
            String verifyPwd = owner.verifyPasswordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(verifyPwd)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.enterConfirmPwdPlease));
                owner.shakeVerifyPasswordField();
                return;
            }
            if (!owner.pendingPassword.equals(verifyPwd)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.twoEnteredPwdNotEqual));
                owner.shakeVerifyPasswordField();
                return;
            }

            LoadingUtils.showLoading((Context) owner);
            // The arguments go in the order phone, password, code, which is not the order the
            // fields were checked in.
            owner.presenter.register(owner.pendingInput,
                        owner.pendingPassword, owner.pendingCode);
        }
    }
