/*
 * Response body for the phone-binding request: the shared BaseBean status fields plus the bound
 * user's info, read by BindTelCallback.
 */
package com.galdara.maxnerva.vborad_phone.wxapi.bean;

public class CheckPhoneNumber extends BaseBean {
    private WechatUserInfo result;

    public WechatUserInfo getResult() {
        return result;
    }

    public void setResult(WechatUserInfo result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "WechatLoginBean{" +
                "result=" + result +
                '}';
    }
}
