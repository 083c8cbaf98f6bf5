/*
 * Wraps one phone number as a String, unlike the long used by the login and register parameters;
 * PhoneCheckParser hands it to isPhoneRegistered.
 */
package com.galdara.maxnerva.network.param;

public class PhoneNumIsExistParameter {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "PhoneNumIsExistParameter{" +
                "phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
