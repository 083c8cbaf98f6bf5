/*
 * Holds a File together with an MD5 string for it as a plain mutable pair, with no checks on
 * either value.
 */
package com.galdara.maxnerva.update.bean;

import java.io.File;

public class BsDiffNewApkInfo {
    private File newApkFile;
    private String apkMd5WithoutChannel;

    /**
     * The no-argument constructor leaves both fields null until the setters run.
     */
    public BsDiffNewApkInfo() {
    }

    public BsDiffNewApkInfo(File newApkFile, String apkMd5WithoutChannel) {
        this.newApkFile = newApkFile;
        this.apkMd5WithoutChannel = apkMd5WithoutChannel;
    }

    public File getNewApkFile() {
        return newApkFile;
    }

    public void setNewApkFile(File newApkFile) {
        this.newApkFile = newApkFile;
    }

    public String getApkMd5WithoutChannel() {
        return apkMd5WithoutChannel;
    }

    public void setApkMd5WithoutChannel(String apkMd5WithoutChannel) {
        this.apkMd5WithoutChannel = apkMd5WithoutChannel;
    }

    @Override
    public String toString() {
        // Prints the file through File.toString, so its path appears, and a null hash prints as
        // 'null' inside quotes.
        return "BsDiffNewApkInfo{" +
                "newApkFile=" + newApkFile +
                ", apkMd5WithoutChannel='" + apkMd5WithoutChannel + '\'' +
                '}';
    }
}
