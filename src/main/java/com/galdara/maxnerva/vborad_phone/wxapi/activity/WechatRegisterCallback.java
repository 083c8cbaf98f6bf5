/*
 * Handles the reply to WechatRegisterActivity's registration request. Every outcome dismisses the
 * loading dialog first. Failures post an error toast through EventBus, and a status-false reply
 * shows the text for its error code. Success posts two WechatLoginEvents and a success toast, then
 * finishes the registration screen.
 */
package com.galdara.maxnerva.vborad_phone.wxapi.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.vborad_phone.wxapi.R;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatLoginBean;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatUserInfo;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

//注册返回的callback
class WechatRegisterCallback implements Callback {
    /**
     * Supplies string resources and the application context, and is finished after a successful
     * registration.
     */
    final WechatRegisterActivity activity;

    WechatRegisterCallback(WechatRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("pj", "requestOnLine:  e=" + e.getMessage());
        LoadingUtils.dismissLoading();
        String error = activity.getString(R.string.error_http_exception);
        EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, error));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String result = response.body().string();
        Log.e("pj", "result3=" + result);
        LoadingUtils.dismissLoading();
        // Starts as null so that a swallowed parse error falls into the first branch.
        WechatLoginBean wechatLoginBean = null;

        // IllegalStateException and Gson parse failures are caught here; the bean then stays
        // null.
        try {
            wechatLoginBean = new Gson().fromJson(result, WechatLoginBean.class);
        } catch (IllegalStateException | JsonParseException e) {
        }

        // Null means the body was empty or failed to parse; the toast shown is
        // error_not_meeting_member rather than a generic error.
        if (wechatLoginBean == null) {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, activity.getString(R.string.error_not_meeting_member)));
        } else if (!wechatLoginBean.isStatus()) {

            // The error code is converted to text and used for both constructor arguments.
            VPanelThrowable throwable = new VPanelThrowable(String.valueOf(wechatLoginBean.getErrorCode()), String.valueOf(wechatLoginBean.getErrorCode()));
            String error = throwable.getErrorMessage(activity.getApplicationContext());
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, error));
        } else {

            // Stores an empty string under nick_name, then posts code 0 with the user info.
            final WechatUserInfo wechatUserInfo = wechatLoginBean.getResult();
            SpUtil.putString(activity, "nick_name", "");

            EventBus.getDefault().post(new WechatLoginEvent(0, wechatUserInfo));

            // Code 5 follows code 0 and carries no user info; both are posted before the toast and
            // finish().
            EventBus.getDefault().post(new WechatLoginEvent(5));
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, activity.getString(R.string.register_succeed)));
            activity.finish();
        }
    }
}
