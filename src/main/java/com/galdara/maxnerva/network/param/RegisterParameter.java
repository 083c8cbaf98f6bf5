/*
 * Collects registration inputs: user name, display name, password, verification code, phone
 * number, email, device type and an int type. RegisterInfoParser sends only email, password,
 * verification code and device type to registerByEmail, so the other fields do not reach that
 * call. Every field starts at its Java default, null for strings and 0 for the long and int, until
 * its setter runs.
 */
package com.galdara.maxnerva.network.param;

public class RegisterParameter {
    private String userName;
    private String displayName;
    private String password;
    private String verificationCode;
    /**
     * Held as a long, so a number with a leading zero or a plus sign cannot be represented, and an
     * unset value reads 0.
     */
    private long phoneNumber;
    private String email;
    private String deviceType;
    /**
     * Defaults to 0 and is printed last by toString.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPhoneNumber(long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        return "RegisterParameter{" +
                "userName='" + userName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", password='" + password + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", email='" + email + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", type=" + type +
                '}';
    }
}
