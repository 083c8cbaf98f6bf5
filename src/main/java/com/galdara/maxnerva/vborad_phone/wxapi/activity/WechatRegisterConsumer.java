/*
 * RxJava consumer that ignores the emitted value and calls WechatRegisterActivity.handleRegister
 * each time an item arrives.
 */
package com.galdara.maxnerva.vborad_phone.wxapi.activity;

import io.reactivex.functions.Consumer;

class WechatRegisterConsumer implements Consumer<Object> {
    final WechatRegisterActivity activity;

    WechatRegisterConsumer(WechatRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.handleRegister();
    }
}
