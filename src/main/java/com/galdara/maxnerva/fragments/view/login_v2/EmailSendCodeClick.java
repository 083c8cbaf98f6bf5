/*
 * Checks the e-mail field of the e-mail reset dialog before asking the presenter for a code. An
 * empty or malformed address shows a toast, calls owner.onPermissionsReady() and stops. A valid
 * address goes on to requestSmsCode.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Validates the entered e-mail address before requesting a code.
 */
class EmailSendCodeClick implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialogV2 owner;

    EmailSendCodeClick(SettingsForgetPwdByEmailDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            // The value is trimmed, so an entry of only spaces counts as empty and hits the first
            // check.
            String email = owner.emailEditText.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string
                            .empty_email));
                owner.onPermissionsReady();
                return;
            }
            if (!InputValidator.isValidEmail(email)) {
                ToastUtils.showShortToast(owner, owner.getString(R.string.email_input_error));
                owner.onPermissionsReady();
                return;
            }
            
            // The presenter receives the trimmed address that passed both checks.
            owner.presenter.requestSmsCode(email);
        }
    }
