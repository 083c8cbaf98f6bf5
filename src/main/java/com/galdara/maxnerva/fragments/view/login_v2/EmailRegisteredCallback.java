/*
 * Handles the choice offered when an email is already registered. The first action moves the user
 * toward password login with that address, then closes the register screen.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.view.TwoActionCallback;

import org.greenrobot.eventbus.EventBus;

class EmailRegisteredCallback implements TwoActionCallback {

    final SettingsRegisterByEmailDialogV2 dialog;

    final String email;

    EmailRegisteredCallback(SettingsRegisterByEmailDialogV2 dialog, String email) {
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onFirstAction() {
        // When onEmailSent() reports false, a login screen opens prefilled with the email.
        // Otherwise the email is posted as a UIEvent instead.
        if (!SettingsLoginDialogV2ByPwd.onEmailSent()) {
            SettingsLoginDialogV2ByPwd.startWithAccount(dialog, email);
        } else {
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.PHONE_OR_EMAIL_IS_REGISTERED, email));
        }
        dialog.finish();
    }

    @Override
    public void onSecondAction() {
    }
}
