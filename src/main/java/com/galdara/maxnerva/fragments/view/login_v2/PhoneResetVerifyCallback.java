/*
 * Keeps the phone number given at construction. When the first action of a two-action prompt is
 * chosen, it shows loading and has the verification view send a code of type 1 for that number.
 * The second action does nothing.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;

import com.galdara.maxnerva.fragments.view.TwoActionCallback;
import com.galdara.maxnerva.util.LoadingUtils;

class PhoneResetVerifyCallback implements TwoActionCallback {
    final SettingsForgetPwdByPhoneDialogV2 owner;
    final String phone;

    PhoneResetVerifyCallback(SettingsForgetPwdByPhoneDialogV2 owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) owner);
        owner.verificationTextView.sendCodeForUserIdWithType(phone, 1);
    }

    @Override
    public void onSecondAction() {
    }

    }
