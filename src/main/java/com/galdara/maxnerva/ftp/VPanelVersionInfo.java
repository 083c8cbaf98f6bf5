package com.galdara.maxnerva.ftp;

/**
 * Update state of the installed version (table vpanelVersionInfo), keyed by the current version name.
 */
public class VPanelVersionInfo {
    private String currentVersionName;
    private String apkMd5;
    private String latestVersionName;
    private boolean isIgnoreLatestUpdate;
    private long size;
    private String latestPatchPath;
    private String description;
    private boolean isForce;
    private boolean isSilent;
    private boolean isFullPackage;
    private String localPackagePath;

    public VPanelVersionInfo(String currentVersionName, String apkMd5, String latestVersionName, boolean isIgnoreLatestUpdate, long size, String latestPatchPath, String description, boolean isForce, boolean isSilent, boolean isFullPackage, String localPackagePath) {
        this.currentVersionName = currentVersionName;
        this.apkMd5 = apkMd5;
        this.latestVersionName = latestVersionName;
        this.isIgnoreLatestUpdate = isIgnoreLatestUpdate;
        this.size = size;
        this.latestPatchPath = latestPatchPath;
        this.description = description;
        this.isForce = isForce;
        this.isSilent = isSilent;
        this.isFullPackage = isFullPackage;
        this.localPackagePath = localPackagePath;
    }

    public VPanelVersionInfo() {
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public String getLatestVersionName() {
        return latestVersionName;
    }

    public void setLatestVersionName(String latestVersionName) {
        this.latestVersionName = latestVersionName;
    }

    public boolean isIgnoreLatestUpdate() {
        return isIgnoreLatestUpdate;
    }

    public void setIgnoreLatestUpdate(boolean isIgnoreLatestUpdate) {
        this.isIgnoreLatestUpdate = isIgnoreLatestUpdate;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLatestPatchPath() {
        return latestPatchPath;
    }

    public void setLatestPatchPath(String latestPatchPath) {
        this.latestPatchPath = latestPatchPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean isForce) {
        this.isForce = isForce;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean isSilent) {
        this.isSilent = isSilent;
    }

    public boolean isFullPackage() {
        return isFullPackage;
    }

    public void setFullPackage(boolean isFullPackage) {
        this.isFullPackage = isFullPackage;
    }

    public String getLocalPackagePath() {
        return localPackagePath;
    }

    public void setLocalPackagePath(String localPackagePath) {
        this.localPackagePath = localPackagePath;
    }
}
