package com.galdara.maxnerva.ftp;

/**
 * Download record of an update package, keyed by its sys id; state runs 0-5 as UpdateManager
 * sets it.
 */
public class DownInfo {
    private String sysId;
    private String url;
    private String md5;
    private String savePath;
    private int state;
    private long readLength;
    private long countLength;

    public DownInfo(String sysId, String url, String md5, String savePath, int state, long readLength, long countLength) {
        this.sysId = sysId;
        this.url = url;
        this.md5 = md5;
        this.savePath = savePath;
        this.state = state;
        this.readLength = readLength;
        this.countLength = countLength;
    }

    public DownInfo() {
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }
}
