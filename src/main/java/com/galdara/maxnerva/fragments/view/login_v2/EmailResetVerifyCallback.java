/*
 * When the first action of a two-action prompt is chosen, this shows loading and has the
 * verification view send a code of type 1 to the e-mail address given at construction. The second
 * action does nothing.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;

import com.galdara.maxnerva.fragments.view.TwoActionCallback;
import com.galdara.maxnerva.util.LoadingUtils;

class EmailResetVerifyCallback implements TwoActionCallback {
    final SettingsForgetPwdByEmailDialogV2 owner;
    final String email;

    EmailResetVerifyCallback(SettingsForgetPwdByEmailDialogV2 owner, String email) {
        this.owner = owner;
        this.email = email;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) owner);
        owner.verificationTextView.sendCodeToEmailWithType(email, 1);
    }

    @Override
    public void onSecondAction() {
    }

    }
