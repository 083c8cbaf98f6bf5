package com.galdara.maxnerva.update.bean;

public class GetVersionParameters {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
