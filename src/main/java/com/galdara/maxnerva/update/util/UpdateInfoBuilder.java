/*
 * Assembles an UpdateInfo record for a release and writes it out as JSON with Gson. The update
 * time is stamped when the builder is created, and the fluent with* calls fill in fields.
 * withVersion derives the patch URL, and it adds the MD5, size and full URL when a matching local
 * APK is found. appendDescription collects lines that writeUpdateInfo joins. descriptionBuilder
 * stays null until appendDescription runs, so writeUpdateInfo needs at least one such call first.
 */
package com.galdara.maxnerva.update.util;

import com.google.gson.Gson;
import com.galdara.maxnerva.update.UpdateConstants;
import com.galdara.maxnerva.update.bean.UpdateInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UpdateInfoBuilder {

    private UpdateInfo updateInfo;

    private StringBuilder descriptionBuilder;

    /**
     * Both URLs start from the same prefix and withVersion appends to them, so calling it twice
     * chains two version suffixes.
     */
    private String updateUrl = UpdateConstants.baseUrl + "FileUpdate/vpanel/V";

    private String fullUrl = UpdateConstants.baseUrl + "FileUpdate/vpanel/V";

    public UpdateInfoBuilder() {
        updateInfo = new UpdateInfo();
        updateInfo.setUpdateTime(System.currentTimeMillis());
    }

    public UpdateInfoBuilder withMessage(String msg) {
        updateInfo.setMessage(msg);
        return this;
    }

    public UpdateInfoBuilder appendDescription(String line) {
        if (descriptionBuilder == null) {
            descriptionBuilder = new StringBuilder();
        }
        // Every line gets a newline, so the finished description ends with a trailing "\n".
        descriptionBuilder.append(line).append("\n");
        return this;
    }


    public UpdateInfoBuilder withVersion(String version) {
        // Version "1.2" gives versionName "V1.2" and the APK path
        // app/build/outputs/apk/VPanel_V1.2.apk, relative to the working directory. It also gives
        // a patch URL ending in V1.2/updatePatch.patch and a full URL ending in
        // V1.2/VPanel_V1.2.apk.
        updateInfo.setVersionName("V" + version);
        StringBuilder apkPathBuilder = new StringBuilder();
        apkPathBuilder.append("app/build/outputs/apk/")
                .append("VPanel_V")
                .append(version).append(".apk");
        System.out.println(apkPathBuilder.toString());
        updateUrl += version + "/updatePatch.patch";
        updateInfo.setUrl(updateUrl);

        File apkFile = new File(apkPathBuilder.toString());
        fullUrl += version + "/" + apkFile.getName();
        // MD5, size and full URL are set only when the APK exists as a regular file. Otherwise
        // they keep UpdateInfo's defaults, although the patch URL is set either way.
        if (apkFile.exists() && apkFile.isFile()) {
            String md5;
            updateInfo.setMd5(md5 = FileMd5Util.computeMd5(apkFile));
            updateInfo.setApkSize(apkFile.length());
            updateInfo.setFullUrl(fullUrl);
        }
        return this;
    }

    public UpdateInfoBuilder withPreviousMd5(String md5) {
        updateInfo.setPreviousMd5(md5);
        return this;
    }

    public UpdateInfoBuilder withVersionCode(int versionCode) {
        updateInfo.setVersionCode(versionCode);
        return this;
    }

    public UpdateInfoBuilder withForce(boolean isForce) {
        updateInfo.setForce(isForce);
        return this;
    }

    public UpdateInfoBuilder withSilent(boolean isSilent) {
        updateInfo.setSilent(isSilent);
        return this;
    }


    /**
     * Writes the JSON to a fixed absolute path, replacing any file already there. getBytes uses
     * the platform default charset, and IO errors are printed rather than thrown.
     */
    public void writeUpdateInfo() {
        updateInfo.setDescription(descriptionBuilder.toString());
        String json = new Gson().toJson(updateInfo, UpdateInfo.class);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File("D:\\work\\project\\vpanel\\app\\build\\outputs\\apk\\updateInfo.json"));
            outputStream.write(json.getBytes());
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
