/*
 * Works the same as WxApiConsumer but is bound to the main login screen. Each event sends an auth
 * request via WechatManager using that screen's application context.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;

import io.reactivex.functions.Consumer;

class WxApiInitConsumer implements Consumer<Object> {

    final SettingsLoginDialogV2 dialog;

    WxApiInitConsumer(SettingsLoginDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        WechatManager.getInstance().sendAuthRequest(dialog.getApplicationContext());
    }
}
