package com.galdara.maxnerva.vborad_phone.wxapi;

import android.content.Context;

import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatLoginBean;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the WeChat login: the WeChat user (bound to an account or not) goes to the login
 * screens as WechatLoginEvent 0; a failure is shown as a toast.
 */
class WechatLoginCallback implements Callback {
    final Context context;

    WechatLoginCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, context.getString(R.string.error_http_exception)));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        WechatLoginBean bean;
        try {
            bean = new Gson().fromJson(response.body().string(), WechatLoginBean.class);
        } catch (JsonParseException e) {
            bean = null;
        }
        if (bean == null) {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, context.getString(R.string.error_http_exception)));
        } else if (!bean.isStatus()) {
            VPanelThrowable throwable = new VPanelThrowable(String.valueOf(bean.getErrorCode()), String.valueOf(bean.getErrorCode()));
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, throwable.getErrorMessage(context)));
        } else {
            EventBus.getDefault().post(new WechatLoginEvent(0, bean.getResult()));
        }
    }
}
