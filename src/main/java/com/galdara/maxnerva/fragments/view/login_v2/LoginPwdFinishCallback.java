/*
 * Reacts to the password login screen's left hint by posting two marker events on the default
 * EventBus, MarkerEventEcho first and then MarkerEventFoxtrot, without finishing the screen
 * itself.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.eventbus.MarkerEventEcho;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventFoxtrot;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;

import org.greenrobot.eventbus.EventBus;

class LoginPwdFinishCallback implements BaseSettingDialog.LeftHintClickListener {

    final SettingsLoginDialogV2ByPwd dialog;

    LoginPwdFinishCallback(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        EventBus.getDefault().post(new MarkerEventEcho());
        EventBus.getDefault().post(new MarkerEventFoxtrot());
    }
}
