/*
 * Holds the inputs for logging in by account: user id, password, device type, version, phone
 * number and verification code. It extends ParamsHolder. LoginApi reads only userId, password and
 * deviceType from it when calling loginByAccount.
 */
package com.galdara.maxnerva.network.param;

import com.galdara.maxnerva.network.base.ParamsHolder;

public class LoginParameter extends ParamsHolder {
    private String userId;
    private String password;
    private String deviceType;
    private String version;
    /**
     * A primitive long, so it reads 0 until setPhoneNumber is called, and toString prints it
     * without quotes.
     */
    private long phoneNumber;
    private String verificationCode;

    /**
     * Prints the verification code without quote marks, unlike the other string fields, so a null
     * value shows as a bare null.
     */
    @Override
    public String toString() {
        return "LoginParameter{" +
                "userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", version='" + version + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", verificationCode=" + verificationCode +
                '}';
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPhoneNumber(long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getVersion() {
        return version;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
