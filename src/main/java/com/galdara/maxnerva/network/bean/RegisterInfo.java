/*
 * Holds a system id, user name, display name and phone number, with setters, getters and a
 * toString.
 */
package com.galdara.maxnerva.network.bean;

public class RegisterInfo {
    private String sysId;
    private String userName;
    private String displayName;
    /**
     * The phone number is a long, so it defaults to 0 when unset and toString prints it without
     * quotes.
     */
    private long phoneNumber;


    @Override
    public String toString() {
        return "RegisterInfo{" +
                "sysId='" + sysId + '\'' +
                ", userName='" + userName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", phoneNumber=" + phoneNumber +
                '}';
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPhoneNumber(long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSysId() {
        return sysId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }
}
