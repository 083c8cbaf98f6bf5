/*
 * Orders FileData entries with folders first, and sorts names within each group by case-sensitive
 * String order.
 */
package com.weltarex.filebrowser.utils;

import com.weltarex.filebrowser.bean.FileData;

import java.util.Comparator;

public class FileItemComparator {

    public static FileItemNameComparator getFileNameComparator() {
        return new FileItemNameComparator();
    }

    public static class FileItemNameComparator implements Comparator<FileData> {

        private FileItemNameComparator() {
        }

        @Override
        public int compare(FileData o1, FileData o2) {
            // Both entries are folders or both are files, so only the names decide. "B" sorts
            // before "a" because uppercase letters have lower code points.
            if (o1.isDir() == o2.isDir()) {
                return o1.getFileName().compareTo(o2.getFileName());
            } else {
                return o1.isDir() ? -1 : (o2.isDir() ? 1 : o1.getFileName().compareTo(o2.getFileName()));
            }
        }
    }
}
