/*
 * Holds two integer codes, State and Type, with plain getters and setters; both read 0 until set,
 * and toString prints Type inside quotes.
 */
package com.galdara.maxnerva.fragments.bean;

public class MediaContent {
    private int State;
    private int  Type;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "MediaContent{" +
                "State=" + State +
                ", Type='" + Type + '\'' +
                '}';
    }
}
