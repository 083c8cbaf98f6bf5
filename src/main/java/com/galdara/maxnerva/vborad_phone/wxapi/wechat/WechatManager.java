/*
 * Process-wide singleton holding the WeChat SDK handle and a bind flag. Whichever auth method runs
 * first creates and registers the handle with its own context, and later calls reuse it. Both
 * methods show a toast instead of sending when WeChat is missing. needBind changes only through a
 * sent request from sendAuthRequestAndSetBind or through setNeedBind.
 */
package com.galdara.maxnerva.vborad_phone.wxapi.wechat;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.galdara.maxnerva.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatManager {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final WechatManager INSTANCE = new WechatManager();
    /**
     * Stays null until one of the auth methods runs, so getApi can return null before that.
     */
    public IWXAPI api;
    private boolean needBind = false;

    private WechatManager() {

    }

    public static WechatManager getInstance() {
        return INSTANCE;
    }

    public IWXAPI getApi() {
        return api;
    }

    //发送微信登陆认证
    public void sendAuthRequest(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, false);
            api.registerApp(APP_ID);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast(context, "\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1\u5e94\u7528");
        } else {
            // Requests the user-info scope; state is sent as the fixed value none.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        }
    }

    //发送微信登陆认证和设置是否需要绑定
    public void sendAuthRequestAndSetBind(Context context, boolean needBind) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, false);
            api.registerApp(APP_ID);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast(context, "\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1\u5e94\u7528");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
            // Set only after the request is sent, and left unchanged when WeChat is missing.
            this.needBind = needBind;
        }
    }

    public boolean isNeedBind() {
        return needBind;
    }

    public void setNeedBind(boolean needBind) {
        this.needBind = needBind;
    }

    /**
     * Replaces any existing filters on the field with a single length limit.
     */
    public void setMaxLength(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

}
