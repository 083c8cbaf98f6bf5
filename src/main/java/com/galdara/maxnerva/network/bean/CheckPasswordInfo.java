package com.galdara.maxnerva.network.bean;

public class CheckPasswordInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
