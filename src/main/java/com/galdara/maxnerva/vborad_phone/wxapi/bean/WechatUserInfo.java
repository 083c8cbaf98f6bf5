package com.galdara.maxnerva.vborad_phone.wxapi.bean;

/**
 * The user returned by WeChat login, registration and phone binding; bind tells whether a phone
 * is bound to the account.
 */
public class WechatUserInfo {
    private String accessToken;
    private Long phoneNumber;
    private String displayName;
    private String email;
    private String userId;
    private String nickName;
    private boolean bind;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isBind() {
        return bind;
    }

    @Override
    public String toString() {
        return "WechatUserInfo{" +
                "userId='" + userId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", bind=" + bind +
                '}';
    }
}
