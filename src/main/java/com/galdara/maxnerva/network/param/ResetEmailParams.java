/*
 * Pairs an email address with the verification code meant to confirm it. Both strings are null
 * until set, and toString lists the code before the email, the reverse of the field order.
 */
package com.galdara.maxnerva.network.param;

public class ResetEmailParams {
    private String email;
    private String verificationCode;

    @Override
    public String toString() {
        return "ResetEmailParams{" +
                "verificationCode='" + verificationCode + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getEmail() {
        return email;
    }
}
