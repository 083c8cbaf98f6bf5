package com.galdara.maxnerva.network.bean;

public class PhoneNumIsExistInfo {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
