/*
 * Collects what is needed to act on an available update. From the server side it holds the two MD5
 * strings, the two URLs, the force, silent and full flags, a description and a version name. It
 * also records whether a patch or full package already exists on the device, together with its
 * local path. It mirrors CheckUpdateResult's update fields, minus the latest and generating flags,
 * with the two local-file pairs added. Neither class refers to the other, so any conversion
 * between them is field by field. All state is plain mutable fields with no validation.
 */
package com.galdara.maxnerva.update.bean;

public class UpdateInfo2 {
    private String latestPackageMd5;
    private String updatePatchMd5;
    private boolean isForce;
    private boolean isSilent;
    private String patchUrl;
    private String packageUrl;
    private String description;
    private String latestVersionName;
    private boolean isFull;
    /**
     * Each exists flag is paired with a path field, but nothing ties them together: a true flag
     * with a null path, or a path with a false flag, is accepted as set.
     */
    private boolean isLocalPatchExist;
    private String localPatchPath;
    private boolean isLocalPackageExist;
    private String localPackagePath;

    /**
     * Leaves every boolean false and every String null, so a fresh instance reports no local patch
     * or package.
     */
    public UpdateInfo2() {

    }

    /**
     * Takes thirteen parameters with runs of the same type; for example, patchUrl, packageUrl,
     * description and latestVersionName are four Strings in a row. Argument order must therefore
     * match the field list exactly.
     */
    public UpdateInfo2(String latestPackageMd5, String updatePatchMd5, boolean isForce,
                       boolean isSilent, String patchUrl, String packageUrl, String description,
                       String latestVersionName, boolean isFull, boolean isLocalPatchExist,
                       String localPatchPath, boolean isLocalPackageExist, String localPackagePath) {
        this.latestPackageMd5 = latestPackageMd5;
        this.updatePatchMd5 = updatePatchMd5;
        this.isForce = isForce;
        this.isSilent = isSilent;
        this.patchUrl = patchUrl;
        this.packageUrl = packageUrl;
        this.description = description;
        this.latestVersionName = latestVersionName;
        this.isFull = isFull;
        this.isLocalPatchExist = isLocalPatchExist;
        this.localPatchPath = localPatchPath;
        this.isLocalPackageExist = isLocalPackageExist;
        this.localPackagePath = localPackagePath;
    }

    public String getLatestPackageMd5() {
        return latestPackageMd5;
    }

    public void setLatestPackageMd5(String latestPackageMd5) {
        this.latestPackageMd5 = latestPackageMd5;
    }

    public String getUpdatePatchMd5() {
        return updatePatchMd5;
    }

    public void setUpdatePatchMd5(String updatePatchMd5) {
        this.updatePatchMd5 = updatePatchMd5;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLatestVersionName() {
        return latestVersionName;
    }

    public void setLatestVersionName(String latestVersionName) {
        this.latestVersionName = latestVersionName;
    }

    public boolean isLocalPatchExist() {
        return isLocalPatchExist;
    }

    /**
     * Like the other boolean setters, takes the name without the "is" prefix and writes the
     * is-prefixed field.
     */
    public void setLocalPatchExist(boolean localPatchExist) {
        isLocalPatchExist = localPatchExist;
    }

    public String getLocalPatchPath() {
        return localPatchPath;
    }

    public void setLocalPatchPath(String localPatchPath) {
        this.localPatchPath = localPatchPath;
    }

    public boolean isLocalPackageExist() {
        return isLocalPackageExist;
    }

    public void setLocalPackageExist(boolean localPackageExist) {
        isLocalPackageExist = localPackageExist;
    }

    public String getLocalPackagePath() {
        return localPackagePath;
    }

    public void setLocalPackagePath(String localPackagePath) {
        this.localPackagePath = localPackagePath;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    @Override
    public String toString() {
        // Includes both local paths, so logging this object shows on-device file locations.
        return "UpdateInfo2{" +
                "latestPackageMd5='" + latestPackageMd5 + '\'' +
                ", updatePatchMd5='" + updatePatchMd5 + '\'' +
                ", isForce=" + isForce +
                ", isSilent=" + isSilent +
                ", patchUrl='" + patchUrl + '\'' +
                ", packageUrl='" + packageUrl + '\'' +
                ", description='" + description + '\'' +
                ", latestVersionName='" + latestVersionName + '\'' +
                ", isFull=" + isFull +
                ", isLocalPatchExist=" + isLocalPatchExist +
                ", localPatchPath='" + localPatchPath + '\'' +
                ", isLocalPackageExist=" + isLocalPackageExist +
                ", localPackagePath='" + localPackagePath + '\'' +
                '}';
    }
}
