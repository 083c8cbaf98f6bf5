package com.galdara.maxnerva.vborad_phone.wxapi.activity;

import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.vborad_phone.wxapi.R;

import io.reactivex.functions.Consumer;

/**
 * An error thrown while registering ends the click stream here instead of crashing the app.
 */
class WechatRegisterErrorConsumer implements Consumer<Throwable> {
    final WechatRegisterActivity activity;

    WechatRegisterErrorConsumer(WechatRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(activity, activity.getString(R.string.error_http_exception));
    }
}
