/*
 * Converts a list of source-specific entries into FileData rows.
 */
package com.weltarex.filebrowser.adapter;

import com.weltarex.filebrowser.bean.FileData;

import java.util.List;

public abstract class BaseAdapter<T> {
    public abstract List<FileData> exchange(List<T> fileDataList);
}
