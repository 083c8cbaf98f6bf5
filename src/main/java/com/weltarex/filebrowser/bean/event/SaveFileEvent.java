package com.weltarex.filebrowser.bean.event;

/**
 * Posted by the save toolbar: save the board as fileName into curPath (local folder or cloud
 * folder), saveType 0 vpd, 1 png, 2 pdf.
 */
public class SaveFileEvent {

    private String curPath;
    private String fileName;
    private boolean isLocal;
    private int saveType;

    public SaveFileEvent(String curPath, String fileName, boolean isLocal, int saveType) {
        this.curPath = curPath;
        this.fileName = fileName;
        this.isLocal = isLocal;
        this.saveType = saveType;
    }

    public String getCurPath() {
        return curPath;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public int getSaveType() {
        return saveType;
    }
}
