package com.galdara.maxnerva.network.param;

public class EmailIsExistParameter {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
