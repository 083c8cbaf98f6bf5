/*
 * Response body of the registration request: BaseBean status fields plus a WechatUserInfo result,
 * which WechatRegisterCallback posts on success.
 */
package com.galdara.maxnerva.vborad_phone.wxapi.bean;

//注册返回的result
public class WechatLoginBean extends BaseBean {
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
