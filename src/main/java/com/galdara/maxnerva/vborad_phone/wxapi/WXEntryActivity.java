package com.galdara.maxnerva.vborad_phone.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.galdara.maxnerva.network.ApiConstants;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;
import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The screen WeChat opens with its answer to the auth request (WeChat calls the app's
 * wxapi.WXEntryActivity). For a QR sign-in (WechatManager.isNeedBind) the auth code goes on as
 * WechatLoginEvent 7; for a login the app server (wechat_login_url) trades it for the WeChat
 * user, which WechatLoginCallback posts as WechatLoginEvent 0.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WechatManager.APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A denied or cancelled auth is dropped.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        if (WechatManager.getInstance().isNeedBind()) {
            EventBus.getDefault().post(new WechatLoginEvent(7, code));
            return;
        }
        FormBody body = new FormBody.Builder().add("code", code).build();
        client.newCall(new Request.Builder().url(HttpUrl.parse(ApiConstants.BASE_URL).resolve(getString(R.string.wechat_login_url))).post(body).build())
                .enqueue(new WechatLoginCallback(getApplicationContext()));
    }
}
