/*
 * Validates the register form's name, password and confirmation fields, shows the first problem as
 * a short toast and stops there. Only when every check passes does it show the loading indicator
 * and ask the dialog's presenter to register the account.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class PhoneRegisterSubmitListener implements BaseSettingDialog.NextClickListener {
    final SettingsRegisterDialog dialog;

    PhoneRegisterSubmitListener(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onNextClick() {
        // All three inputs are trimmed, so text made only of spaces counts as empty and edge
        // spaces never reach validation or the presenter.
        String userName = this.dialog.nameInput.getText().toString().trim();
        String pwd = this.dialog.newPwdInput.getText().toString().trim();
        String confirmPwd = this.dialog.confirmPwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.enterNamePlease));
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.enterPwdPlease));
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.enterConfirmPwdPlease));
        } else if (!InputValidator.isValidName(userName)) {
            // When InputValidator rejects the name, a length outside 2–30 picks the length toast
            // and anything else the generic one; a one-character name gets the length toast.
            if (userName.length() < 2 || userName.length() > 30) {
                ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.name_length_error_toast));
            } else {
                ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.name_other_error_toast));
            }
        } else if (!InputValidator.isValidPassword(pwd)) {
            // Same split for passwords with a 6–16 range: a 5-character password gets the length
            // toast, a rejected 8-character one the generic toast.
            if (pwd.length() < 6 || pwd.length() > 16) {
                ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.pwd_length_error_toast));
            } else {
                ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.pwd_other_error_toast));
            }
        } else if (pwd.equals(confirmPwd)) {
            LoadingUtils.showLoading((Context) this.dialog);
            this.dialog.presenter.registerAccount("", userName, pwd);
        } else {
            ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.twoEnteredPwdNotEqual));
        }
    }
}
