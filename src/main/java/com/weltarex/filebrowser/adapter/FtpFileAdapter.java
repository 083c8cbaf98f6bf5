/*
 * Converts FTP listing entries into FileData rows, passing whether the entry is a file, along with
 * its name, to the category lookup.
 */
package com.weltarex.filebrowser.adapter;

import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.FtpFileData;
import com.weltarex.filebrowser.utils.FileCategoryUtil;

import java.util.ArrayList;
import java.util.List;

public class FtpFileAdapter extends BaseAdapter<FtpFileData> {
    @Override
    public List<FileData> exchange(List<FtpFileData> fileDataList) {
        List<FileData> fileDataExchange = new ArrayList<>();
        // The list must not be null; an empty one gives an empty result.
        for (FtpFileData ftpFileData : fileDataList) {
            FileData fileData = new FileData();
            fileData.setFileCategory(FileCategoryUtil.getFileCategory(!ftpFileData.isDir(), ftpFileData.getName()));
            fileData.setFileName(ftpFileData.getName());
            fileData.setFilePath(ftpFileData.getPath());
            fileData.setFileSize(ftpFileData.getSize());
            // The list shows seconds, as for the other sources.
            fileData.setFileLocalCreateTime(ftpFileData.getTimestamp() / 1000L);
            fileData.setDir(ftpFileData.isDir());
            fileDataExchange.add(fileData);
        }
        return fileDataExchange;
    }
}
