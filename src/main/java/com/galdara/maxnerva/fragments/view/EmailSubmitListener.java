/*
 * Click consumer that checks the email typed in the registration dialog. If the email passes, it
 * shows loading and asks the presenter to send a verification code.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class EmailSubmitListener implements Consumer<Object> {

    private final SettingsRegisterByEmailDialog dialog;

    EmailSubmitListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The address is read from phoneNumText and trimmed, so a value of only spaces counts as
        // empty.
        String account = dialog.phoneNumText.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
        } else if (!InputValidator.isValidEmail(account)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
        } else {
            // Reached only for non-empty, valid input. Empty input and bad format each get their
            // own toast and send nothing.
            LoadingUtils.showLoading((Context) dialog);
            dialog.registerPresenter.submitVerificationCode(account);
        }
    }

}
