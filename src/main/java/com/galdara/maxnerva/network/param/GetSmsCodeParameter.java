package com.galdara.maxnerva.network.param;

public class GetSmsCodeParameter {
    private long phoneNumber;
    private int type;

    public long getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
