/*
 * On a left hint click posts a LoginCloseEvent on the default EventBus and then finishes the login
 * dialog, posting first and finishing second.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.eventbus.LoginCloseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送事件并关闭登录界面
 * */
class LoginSucceedFinishListener implements BaseSettingDialog.LeftHintClickListener {

    final SettingsLoginDialog dialog;

    LoginSucceedFinishListener(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        EventBus.getDefault().post(new LoginCloseEvent());
        dialog.finish();
    }
}
