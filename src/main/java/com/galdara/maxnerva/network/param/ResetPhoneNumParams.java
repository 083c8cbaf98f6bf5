/*
 * Pairs a verification code with a new phone number; PhoneModifyRequestBuilder passes them to
 * resetPhoneNumber with the number first.
 */
package com.galdara.maxnerva.network.param;

public class ResetPhoneNumParams {
    private String verificationCode;
    /**
     * A long that reads 0 until setNewPhoneNum is called, and toString prints it unquoted.
     */
    private long newPhoneNum;

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public long getNewPhoneNum() {
        return newPhoneNum;
    }

    public void setNewPhoneNum(long newPhoneNum) {
        this.newPhoneNum = newPhoneNum;
    }

    @Override
    public String toString() {
        return "ResetPhoneNumParams{" +
                "verificationCode='" + verificationCode + '\'' +
                ", newPhoneNum=" + newPhoneNum +
                '}';
    }
}
