/*
 * Holds a temporary token and a second token string, with getters, setters and a toString. Neither
 * value is derived from the other here.
 */
package com.galdara.maxnerva.network.bean;

public class GetTempTokenResult {

    private String tempToken;
    private String decodeToken;


    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    public String getDecodeToken() {
        return decodeToken;
    }

    public void setDecodeToken(String decodeToken) {
        this.decodeToken = decodeToken;
    }


    /**
     * Both tokens are printed in quotes and show as 'null' when unset.
     */
    @Override
    public String toString() {
        return "GetTempTokenResult{" +
                "tempToken='" + tempToken + '\'' +
                ", decodeToken='" + decodeToken + '\'' +
                '}';
    }


}
