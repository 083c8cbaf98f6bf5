/*
 * When the login dialog's left hint is clicked, this posts a MarkerEventDelta on the default
 * EventBus and then finishes the login activity.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.eventbus.MarkerEventDelta;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;

import org.greenrobot.eventbus.EventBus;

class LoginCloseCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsLoginDialogV2 owner;

    LoginCloseCallback(SettingsLoginDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftHintClick() {
        EventBus.getDefault().post(new MarkerEventDelta());
        owner.finish();
    }
}
