/*
 * Answers whether an entry should be excluded; true means drop it.
 */
package com.weltarex.filebrowser.base;

public interface BaseFilter {

    boolean isFilter(int mFileBrowserType, @FileCategory int fileCategory, String fileName);
}
