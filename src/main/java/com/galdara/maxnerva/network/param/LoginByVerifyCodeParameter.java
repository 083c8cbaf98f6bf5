/*
 * Bundles the fields for a verification-code login: device type, version, phone number, email, the
 * code itself and an int type. UserLoginParser reads only the phone number, code and device type
 * from it when it calls loginByPhone.
 */
package com.galdara.maxnerva.network.param;

public class LoginByVerifyCodeParameter {
    private String deviceType;
    private String version;
    /**
     * Stored as a long, so it holds digits only and reads 0 when never set; a leading zero or a
     * plus sign cannot be kept.
     */
    private long phoneNumber;
    private String email;
    private String verificationCode;
    /**
     * Plain int with the default 0 if setType is never called.
     */
    private int type;

    @Override
    public String toString() {
        return "LoginByVerifyCodeParameter{" +
                "deviceType='" + deviceType + '\'' +
                ", version='" + version + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", email='" + email + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", type=" + type +
                '}';
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getEmail() {
        return email;
    }
    public int getType() {
        return type;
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
