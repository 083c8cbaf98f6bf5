/*
 * When the first action of a two-action prompt is chosen, this shows loading and asks the
 * verification view to send a code of type 0 for the account given at construction. The second
 * action is empty.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;

import com.galdara.maxnerva.fragments.view.TwoActionCallback;
import com.galdara.maxnerva.util.LoadingUtils;

class LoginVerifyCallback implements TwoActionCallback {
    final SettingsLoginDialogV2 owner;
    final String account;

    LoginVerifyCallback(SettingsLoginDialogV2 owner, String account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    public void onFirstAction() { //点击发送验证码
        LoadingUtils.showLoading((Context) owner);
        owner.verificationText.sendCodeForUserIdWithType(account, 0);
    }

    @Override
    public void onSecondAction() {
    }
}
