package com.galdara.maxnerva.network.param;

public class EmailGetVerifyCodeParameter {
    private String email;
    private int type;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
