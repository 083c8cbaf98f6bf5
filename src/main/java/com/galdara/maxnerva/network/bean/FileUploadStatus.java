package com.galdara.maxnerva.network.bean;

/**
 * Conversion state of an uploaded file; the url is usable when state is "2".
 */
public class FileUploadStatus {
    private String state;
    private String url;

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
