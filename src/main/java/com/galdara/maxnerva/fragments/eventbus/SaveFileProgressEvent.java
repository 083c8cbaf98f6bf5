/*
 * Reports how far the saving of a named file has got, as a progress count against a total. All
 * three values are set in the constructor and can be replaced later through setters.
 */
package com.galdara.maxnerva.fragments.eventbus;

/**
 * SaveFileProgressEvent
 */
public class SaveFileProgressEvent {

    private int progress;
    private int total;
    private String fileName;

    /**
     * Values are stored as given, with no check that progress lies between 0 and total or that
     * total is nonzero; a reader that computes a ratio must handle a total of 0 itself.
     */
    public SaveFileProgressEvent(int progress, int total, String fileName) {
        this.progress = progress;
        this.total = total;
        this.fileName = fileName;
    }


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // For example, progress 3, total 10 and file a.pdf print as
        // SaveFileProgressEvent{progress=3, total=10, fileName='a.pdf'}.
        return "SaveFileProgressEvent{" +
                "progress=" + progress +
                ", total=" + total +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
