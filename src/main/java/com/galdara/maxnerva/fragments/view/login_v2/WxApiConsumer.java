/*
 * On each event, sends an auth request through WechatManager's shared instance, using the password
 * login screen's application context rather than the activity.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;

import io.reactivex.functions.Consumer;

class WxApiConsumer implements Consumer<Object> {

    final SettingsLoginDialogV2ByPwd dialog;

    WxApiConsumer(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        WechatManager.getInstance().sendAuthRequest(dialog.getApplicationContext());
    }
}
