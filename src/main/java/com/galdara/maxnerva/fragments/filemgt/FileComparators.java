/*
 * Supplies two raw Comparators for FileItem lists that put folders ahead of every other type and
 * then order by date or by name. Each comparator casts both arguments to FileItem. Their
 * constructors are private, so instances come only from the two factory methods.
 */
package com.galdara.maxnerva.fragments.filemgt;

import java.util.Comparator;

/**
 * 文件比较器
 */
public class FileComparators {

    /**
     * 创建一个按名字比较的比较器
     *
     * @return NameComparator实例
     */
    public static FileComparators.NameComparator nameComparator() {
        return new FileComparators.NameComparator();
    }

    /**
     * 创建一个按时间比较的比较器
     *
     * @return DateComparator实例
     */
    public static FileComparators.DateComparator dateComparator() {
        return new FileComparators.DateComparator();
    }

    /**
     * 按日期从早到晚排序（但是目录始终排在前面）
     */
    static class DateComparator implements Comparator {

        private DateComparator() {

        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareByDate((FileItem) o1, (FileItem) o2);
        }

        public int compareByDate(FileItem item1, FileItem item2) {
            // Items of the same type compare by date, earliest first. A folder against a
            // non-folder gives -1 or 1. Two different non-folder types fall to the last branch and
            // also compare by date, so images and files are mixed by date.
            if (item1.getType() == item2.getType()){
                return item1.getDate().compareTo(item2.getDate());
            } else if (item1.getType() == FileItem.TYPE_FOLDER) {
                return -1;
            } else if (item2.getType() == FileItem.TYPE_FOLDER) {
                return 1;
            } else {
                return item1.getDate().compareTo(item2.getDate());
            }
        }
    }

    /**
     * 按名字比较的比较器
     */
    static class NameComparator implements Comparator {

        private NameComparator(){

        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareByName((FileItem) o1, (FileItem) o2);
        }

        /**
         * 文件名按abc排序（文件目录总是排在前面）
         */
        public int compareByName(FileItem item1, FileItem item2) {
            // Names compare ignoring case, so "apple.pdf" sorts before "Banana.doc". A folder
            // against a file returns -1 whichever name comes first.
            if (item1.getType() == item2.getType()) {
                return item1.getName().compareToIgnoreCase(item2.getName());
            } else if (item1.getType() == FileItem.TYPE_FOLDER) {
                return -1;
            } else if (item2.getType() == FileItem.TYPE_FOLDER) {
                return 1;
            } else {
                return item1.getName().compareToIgnoreCase(item2.getName());
            }
        }
    }
}
