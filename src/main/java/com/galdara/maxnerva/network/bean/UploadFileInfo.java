package com.galdara.maxnerva.network.bean;

/**
 * Conversion progress: state "0"-"2" busy, "3"/"4" done, "-1".."-5" failed.
 */
public class UploadFileInfo {
    private String state;
    private String[] thumbs;

    public String getState() {
        return state;
    }

    public String[] getThumbs() {
        return thumbs;
    }

    @Override
    public String toString() {
        return "UploadFileInfo{" +
                "state='" + state + '\'' +
                ", thumbs=" + java.util.Arrays.toString(thumbs) +
                '}';
    }
}
