/*
 * Wraps one boolean, exist, which defaults to false, with a setter, an is-getter and a toString.
 */
package com.galdara.maxnerva.network.bean;

public class UserIdIsExistInfo {
    private boolean exist;

    @Override
    public String toString() {
        return "UserIdIsExistInfo{" +
                "exist=" + exist +
                '}';
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isExist() {
        return exist;
    }
}
