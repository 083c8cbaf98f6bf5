/*
 * Converts local file entries into FileData rows; it returns null for a null input, so callers
 * must handle both null and an empty list.
 */
package com.weltarex.filebrowser.adapter;

import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.LocalFileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalFileDataAdapter extends BaseAdapter<LocalFileData> {
    @Override
    public List<FileData> exchange(List<LocalFileData> fileDataList) {
        if (fileDataList == null) {
            return null;
        } else {
            List<FileData> fileData_exchange = new ArrayList<>();
            for (LocalFileData localFileData : fileDataList) {
                FileData fileData = new FileData();
                fileData.setDir(false);
                fileData.setFileCategory(localFileData.getFileCategory());
                fileData.setFileName(localFileData.getFileName());
                fileData.setFilePath(localFileData.getPath());
                // The size lets open refuse a local file over its limit, as it does a cloud file.
                fileData.setFileSize(new File(localFileData.getPath()).length());
                // Milliseconds become seconds by truncating division, e.g. 2500 becomes 2.
                fileData.setFileLocalCreateTime(localFileData.getFileTimestamp() / 1000L);
                fileData.setDir(localFileData.isDir());
                fileData_exchange.add(fileData);
            }
            return fileData_exchange;
        }
    }
}
