package com.galdara.maxnerva.network.param;

public class SingleValueParameter {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
