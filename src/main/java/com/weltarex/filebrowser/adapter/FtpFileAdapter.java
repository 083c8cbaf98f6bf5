package com.weltarex.filebrowser.adapter;

import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.FtpFileData;

import java.util.List;

public class FtpFileAdapter extends BaseAdapter<FtpFileData> {
    @Override
    public List<FileData> exchange(List<FtpFileData> fileDataList) {
        // Always returns null, for any input.
        return null;
    }
}
