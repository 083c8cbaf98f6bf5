package com.galdara.maxnerva.update.bean;

/**
 * Contents of FileUpdate/updateInfo.json, written by UpdateInfoBuilder.
 */
public class UpdateInfo {
    private long updateTime;
    private String message;
    private String versionName;
    private String url;
    private String md5;
    private long apkSize;
    private String fullUrl;
    private String previousMd5;
    private int versionCode;
    private boolean force;
    private boolean silent;
    private String description;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public void setPreviousMd5(String previousMd5) {
        this.previousMd5 = previousMd5;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
