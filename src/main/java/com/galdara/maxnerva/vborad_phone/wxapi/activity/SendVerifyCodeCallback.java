/*
 * Handles the reply to the verification-code request sent from BindTelActivity. After dismissing
 * the loading dialog, it posts an error toast for network failures, unparseable replies or
 * status-false replies. On success it posts a hint toast plus a WechatLoginEvent with code 2. It
 * never finishes the activity.
 */
package com.galdara.maxnerva.vborad_phone.wxapi.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.vborad_phone.wxapi.R;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.BaseBean;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

//发送验证码回来的callback
class SendVerifyCodeCallback implements Callback {
    /**
     * Only used for resources and the application context; the screen stays open after every
     * outcome.
     */
    final BindTelActivity activity;

    SendVerifyCodeCallback(BindTelActivity activity) {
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
        Log.e("pj", "result5=" + result);
        LoadingUtils.dismissLoading();
        BaseBean baseBean = null;

        // Any exception from parsing is swallowed, which leaves baseBean null and shows the fixed
        // failure toast below.
        try {
            baseBean = new Gson().fromJson(result, BaseBean.class);
        } catch (Exception e) {
        }

        if (baseBean == null) {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, "发送验证码失败"));
        } else if (!baseBean.isStatus()) {

            // Maps the server's error code, passed as both arguments, to display text.
            VPanelThrowable throwable = new VPanelThrowable(String.valueOf(baseBean.getErrorCode()), String.valueOf(baseBean.getErrorCode()));
            String error = throwable.getErrorMessage(activity.getApplicationContext());
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, error));
        } else {

            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, activity.getString(R.string.verify_code_send_hint)));
            // Code 2 is posted without user info, after the hint toast.
            EventBus.getDefault().post(new WechatLoginEvent(2));

        }
    }

}
