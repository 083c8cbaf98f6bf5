/*
 * Checks the register form's email before a verification code is requested. An empty or badly
 * formed address shows a toast and calls dialog.onPermissionsReady(). A valid one goes to the
 * register presenter's checkUserId.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class EmailCodeSendConsumer implements Consumer<Object> {

    final SettingsRegisterByEmailDialogV2 dialog;

    EmailCodeSendConsumer(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value is trimmed, so an address made only of spaces counts as empty.
        String email = dialog.emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
            dialog.onPermissionsReady();
        } else {
            // verify whether the email address has a legal format.
            if (!InputValidator.isValidEmail(email)) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
                dialog.onPermissionsReady();
            } else {
                dialog.registerPresenter.checkUserId(email);
            }
        }
    }
}
