/*
 * Models the JSON reply of the current-version request: a status flag, an error message and code,
 * and a nested VersionInfo that Gson fills from the reply's "result" object. Gson sets the private
 * fields directly, so the setters are not needed for parsing. VersionInfo describes one release:
 * platform, version code and display name, description, size, force, silent and public flags,
 * release date, download path and file MD5.
 */
package com.galdara.maxnerva.update.bean;

import com.google.gson.annotations.SerializedName;

public class CurrentVersion {

    /**
     * Stays false when the reply has no "status" key, because Gson leaves absent fields at their
     * Java defaults.
     */
    private boolean status;
    private String error;
    private String errorCode;
    /**
     * The JSON key is "result" while the field is named info. getResult and setResult follow the
     * key, so renaming the field does not change parsing, but removing the annotation would leave
     * it null.
     */
    @SerializedName("result")
    private VersionInfo info;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Returns the stored error message typed as Object, so callers need a cast or toString to use
     * it as text.
     */
    public Object getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public VersionInfo getResult() {
        return info;
    }

    public void setResult(VersionInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "CurrentVersion{" +
                "status=" + status +
                ", error=" + error +
                ", errorCode='" + errorCode + '\'' +
                ", info=" + info +
                '}';
    }

    public static class VersionInfo {
        private String sysId;
        private String platform;
        /**
         * Kept as a String, so any comparison on it is textual unless a caller parses it; as text
         * "10" sorts before "9".
         */
        private String versionCode;
        private String versionDisplayName;
        private String versionDesc;
        /**
         * An int, so a JSON number with a fractional part or beyond the int range makes Gson fail
         * the parse rather than truncate.
         */
        private int packageSize;
        /**
         * This and the two flags below default to false when missing from the reply.
         */
        private boolean forceUpdate;
        private boolean silentUpdate;
        private boolean publicVersion;
        private String releaseDate;
        private String downloadPath;
        private String fileMd5;

        public String getSysId() {
            return sysId;
        }

        public void setSysId(String sysId) {
            this.sysId = sysId;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionDisplayName() {
            return versionDisplayName;
        }

        public void setVersionDisplayName(String versionDisplayName) {
            this.versionDisplayName = versionDisplayName;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public int getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(int packageSize) {
            this.packageSize = packageSize;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public boolean isSilentUpdate() {
            return silentUpdate;
        }

        public void setSilentUpdate(boolean silentUpdate) {
            this.silentUpdate = silentUpdate;
        }

        public boolean isPublicVersion() {
            return publicVersion;
        }

        public void setPublicVersion(boolean publicVersion) {
            this.publicVersion = publicVersion;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        @Override
        public String toString() {
            // Lists every field, quoting the strings; CurrentVersion.toString embeds this output
            // through its info field.
            return "VersionInfo{" +
                    "sysId='" + sysId + '\'' +
                    ", platform='" + platform + '\'' +
                    ", versionCode='" + versionCode + '\'' +
                    ", versionDisplayName='" + versionDisplayName + '\'' +
                    ", versionDesc='" + versionDesc + '\'' +
                    ", packageSize=" + packageSize +
                    ", forceUpdate=" + forceUpdate +
                    ", silentUpdate=" + silentUpdate +
                    ", publicVersion=" + publicVersion +
                    ", releaseDate='" + releaseDate + '\'' +
                    ", downloadPath='" + downloadPath + '\'' +
                    ", fileMd5='" + fileMd5 + '\'' +
                    '}';
        }
    }
}
