package com.galdara.maxnerva.vborad_phone.wxapi.event;

/**
 * WeChat flow event: code 0 carries the logged-in WechatUserInfo, 2 means the verify code was
 * sent, 5 that registration succeeded; data is null when none is given.
 */
public class WechatLoginEvent {
    private final int code;
    private final Object data;

    public WechatLoginEvent(int code) {
        this(code, null);
    }

    public WechatLoginEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
