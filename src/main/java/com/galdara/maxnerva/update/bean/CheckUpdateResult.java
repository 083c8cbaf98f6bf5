/*
 * Carries the outcome of an update check as a mutable value object. It has flags for whether the
 * installed build is current, whether something is still being generated, and whether the update
 * is forced, silent or full, plus two MD5 strings, a patch URL and a package URL, a description
 * and a version name. Callers fill it either through the eleven-argument constructor or through
 * the setters. No field is validated or derived from another, so whoever builds it must keep the
 * flags consistent with the URLs.
 */
package com.galdara.maxnerva.update.bean;

public class CheckUpdateResult {
    /**
     * With the no-argument constructor the booleans start false and the Strings null, so an unset
     * result reads as not latest, not forced and not full.
     */
    private boolean isLatest;
    private boolean isGenerating;
    private String latestPackageMd5;
    private String updatePatchMd5;
    private boolean isForce;
    private boolean isSilent;
    private String patchUrl;
    private String packageUrl;
    private String description;
    private String versionName;
    private boolean isFull;

    public CheckUpdateResult() {
    }

    /**
     * Arguments are assigned in the listed order. Adjacent parameters such as isForce and
     * isSilent, or patchUrl and packageUrl, share a type, so a swapped argument compiles silently;
     * check the order against the field list when calling.
     */
    public CheckUpdateResult(boolean isLatest, boolean isGenerating, String latestPackageMd5,
                             String updatePatchMd5, boolean isForce, boolean isSilent,
                             String patchUrl, String packageUrl, String description, String versionName, boolean isFull) {
        this.isLatest = isLatest;
        this.isGenerating = isGenerating;
        this.latestPackageMd5 = latestPackageMd5;
        this.updatePatchMd5 = updatePatchMd5;
        this.isForce = isForce;
        this.isSilent = isSilent;
        this.patchUrl = patchUrl;
        this.packageUrl = packageUrl;
        this.description = description;
        this.versionName = versionName;
        this.isFull = isFull;
    }

    public boolean isLatest() {
        return isLatest;
    }

    /**
     * Each boolean setter drops the "is" prefix from its parameter name and writes the is-prefixed
     * field, following the usual bean naming for boolean properties.
     */
    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public boolean isGenerating() {
        return isGenerating;
    }

    public void setGenerating(boolean generating) {
        isGenerating = generating;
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

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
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
        return "CheckUpdateResult{" +
                "isLatest=" + isLatest +
                ", isGenerating=" + isGenerating +
                ", latestPackageMd5='" + latestPackageMd5 + '\'' +
                ", updatePatchMd5='" + updatePatchMd5 + '\'' +
                ", isForce=" + isForce +
                ", isSilent=" + isSilent +
                ", patchUrl='" + patchUrl + '\'' +
                ", packageUrl='" + packageUrl + '\'' +
                ", description='" + description + '\'' +
                ", versionName='" + versionName + '\'' +
                ", isFull=" + isFull +
                '}';
    }
}
