/*
 * Validates the phone field of the phone reset dialog before requesting a code. The trimmed number
 * is stored in owner.pendingInput, the same field the reset submit fills. An empty or malformed
 * number shows a toast, calls owner.onPermissionsReady() and stops, while a valid number goes to
 * presenter.requestSmsCode.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Validates the entered phone number before requesting a code.
 */
class PhoneSendCodeClick implements Consumer<Object> {
    final SettingsForgetPwdByPhoneDialogV2 owner;

    PhoneSendCodeClick(SettingsForgetPwdByPhoneDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            // pendingInput is written even when the checks below reject the value.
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

            owner.presenter.requestSmsCode(owner.pendingInput);
        }
    }
