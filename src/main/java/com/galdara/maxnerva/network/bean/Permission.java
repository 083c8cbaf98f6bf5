package com.galdara.maxnerva.network.bean;

public class Permission {
    private String name;

    public String getName() {
        return name;
    }
}
