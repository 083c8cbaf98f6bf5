package com.galdara.maxnerva.network.param;

public class UserIdIsExistParameter {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
