/*
 * Holds a single userName field. toString quotes the value and prints 'null' inside the quotes
 * when it is unset.
 */
package com.galdara.maxnerva.network.bean;

public class CheckVerifCodeInfo {
    private String userName;

    @Override
    public String toString() {
        return "CheckVerifCodeInfo{" +
                "userName='" + userName + '\'' +
                '}';
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
