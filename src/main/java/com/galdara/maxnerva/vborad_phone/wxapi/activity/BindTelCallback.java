/*
 * Handles the reply to BindTelActivity's phone-binding request. Every path first dismisses the
 * loading dialog and then reports through EventBus. Network failures, unparseable or empty
 * replies, and status-false replies post an error toast. A successful reply with user info posts a
 * success toast and a WechatLoginEvent, then finishes the activity.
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
import com.galdara.maxnerva.vborad_phone.wxapi.bean.CheckPhoneNumber;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatUserInfo;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

//绑定手机回来的callback
class BindTelCallback implements Callback {
    /**
     * Used for string resources and the application context, and finished once binding succeeds.
     */
    final BindTelActivity activity;

    BindTelCallback(BindTelActivity activity) {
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

        // The body can be read only once, so it is kept in result for both logging and parsing.
        final String result = response.body().string();
        Log.e("pj", "result4=" + result);
        LoadingUtils.dismissLoading();
        CheckPhoneNumber checkPhoneNumber;
        // A malformed body is logged and treated like an empty one, which ends in the error_none
        // toast.
        try {
            checkPhoneNumber = new Gson().fromJson(result, CheckPhoneNumber.class);
        } catch (JsonParseException e) {
            Log.e("pj", "parse error: " + e.getMessage());
            checkPhoneNumber = null;
        }

        // Gson also returns null for an empty body, so this branch covers both empty and
        // unparseable replies.
        if (checkPhoneNumber == null) {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent,
                    activity.getString(R.string.error_none)));
        } else if (!checkPhoneNumber.isStatus()) {

            // The numeric error code is turned into text and passed as both constructor arguments;
            // getErrorMessage resolves the message that is shown.
            VPanelThrowable throwable = new VPanelThrowable(String.valueOf(checkPhoneNumber.getErrorCode()), String.valueOf(checkPhoneNumber.getErrorCode()));
            String error = throwable.getErrorMessage(activity.getApplicationContext());
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, error));

        } else if (checkPhoneNumber.getResult() == null) {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent,
                    activity.getString(R.string.error_none)));
        } else {
            final WechatUserInfo wechatUserInfo = checkPhoneNumber.getResult();
            // Stores an empty string under nick_name before the login event goes out.
            SpUtil.putString(activity, "nick_name", "");
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent,
                    activity.getString(R.string.string_bind_success)));

            // Code 0 carries the bound user's info to subscribers, and finish() then closes the
            // binding screen.
            EventBus.getDefault().post(new WechatLoginEvent(0, wechatUserInfo));
            activity.finish();

        }
    }

}
