/*
 * Next-button handler for the last email registration step. It checks the name, password and
 * confirmation fields in a fixed order and shows a toast for the first problem only. It submits to
 * the presenter only when every check passes.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class RegisterSubmitListener implements BaseSettingDialog.NextClickListener {

    private final SettingsRegisterByEmailDialog dialog;

    RegisterSubmitListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {
        String name = dialog.nameEdit.getText().toString().trim();
        String pwd = dialog.newPwdEdit.getText().toString().trim();
        String confirmPwd = dialog.confirmPwdEdit.getText().toString().trim();
        // The empty checks come first, so an empty field is reported before any format problem.
        // All three values are trimmed first.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterNamePlease));
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterPwdPlease));
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterConfirmPwdPlease));
        } else if (!InputValidator.isValidName(name)) {
            // The message depends on length. A failing name of 2 to 30 characters gets the
            // other-error toast, while a 1-character name gets the length toast.
            if (name.length() >= 2 && name.length() <= 30) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.name_other_error_toast));
            } else {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.name_length_error_toast));
            }
        } else if (!InputValidator.isValidPassword(pwd)) {
            // The same rule applies with the band 6 to 16: a failing 4-character password gets the
            // length toast, and a failing 10-character one gets the other-error toast.
            if (pwd.length() >= 6 && pwd.length() <= 16) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_other_error_toast));
            } else {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_length_error_toast));
            }
        } else if (!pwd.equals(confirmPwd)) {
            // The comparison uses the trimmed text, so "abc123 " and "abc123" match.
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.twoEnteredPwdNotEqual));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.registerPresenter.registerAccount("", name, pwd);
        }

    }

}
