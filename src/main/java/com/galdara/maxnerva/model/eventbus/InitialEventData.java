/*
 * Carries two flags, a first-initialization flag and a host flag. Both default to false until
 * their setters run, and toString prints both.
 */
package com.galdara.maxnerva.model.eventbus;

public class InitialEventData {
    private boolean isFirstInit;
    private boolean isHost;

    public boolean isFirstInit() {
        return isFirstInit;
    }

    public void setFirstInit(boolean firstInit) {
        isFirstInit = firstInit;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    @Override
    public String toString() {
        return "InitialEventData{" +
                "isFirstInit=" + isFirstInit +
                ", isHost=" + isHost +
                '}';
    }
}
