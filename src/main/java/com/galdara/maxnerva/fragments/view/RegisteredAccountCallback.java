/*
 * Backs a two-action prompt: the first action posts a PHONE_OR_EMAIL_IS_REGISTERED UIEvent
 * carrying the account on the default EventBus and then finishes SettingsRegisterDialog; the
 * second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

class RegisteredAccountCallback implements TwoActionCallback {
    final String account;
    final SettingsRegisterDialog dialog;

    @Override
    public void onSecondAction() {
    }

    RegisteredAccountCallback(SettingsRegisterDialog settingsRegisterDialog, String str) {
        this.dialog = settingsRegisterDialog;
        this.account = str;
    }

    @Override
    public void onFirstAction() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.PHONE_OR_EMAIL_IS_REGISTERED, this.account));
        this.dialog.finish();
    }
}
