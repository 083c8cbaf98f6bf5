/*
 * Callback for an account that is already registered. The first action posts the account on the
 * default EventBus and closes the email dialog; the second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

class RegisteredCallback implements TwoActionCallback {
    private final SettingsRegisterByEmailDialog dialog;
    private final String account;

    RegisteredCallback(SettingsRegisterByEmailDialog dialog, String account) {
        this.dialog = dialog;
        this.account = account;
    }

    @Override
    public void onFirstAction() {
        // The event is posted before finish(), while this dialog is still open.
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.PHONE_OR_EMAIL_IS_REGISTERED, account));
        dialog.finish();
    }

    @Override
    public void onSecondAction() {
        //已被注册，取消时不做处理
    }
}
