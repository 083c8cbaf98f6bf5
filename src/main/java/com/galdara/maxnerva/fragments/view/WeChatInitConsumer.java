/*
 * On each event starts a WeChat authorization request through the shared WechatManager, using the
 * application context rather than the dialog itself.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;

import io.reactivex.functions.Consumer;

/**
 * 发起微信授权
 * */
class WeChatInitConsumer implements Consumer<Object> {

    final SettingsLoginDialog dialog;

    WeChatInitConsumer(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        WechatManager.getInstance().sendAuthRequest(dialog.getApplicationContext());
    }
}
