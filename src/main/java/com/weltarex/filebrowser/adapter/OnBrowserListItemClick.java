/*
 * Callback that receives a tapped file's category, id, name, size and path.
 */
package com.weltarex.filebrowser.adapter;

public interface OnBrowserListItemClick {
    void onFileClick(int fileType, long fileId, String fileName, long fileSize, String filePath);
}
