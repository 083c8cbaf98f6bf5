/*
 * Excludes entries whose name is null, empty or starts with a dot, whatever the mode or category.
 */
package com.weltarex.filebrowser.base;

import android.text.TextUtils;

public class DefaultFilter implements BaseFilter{
    @Override
    public boolean isFilter(int mFileBrowserType, int fileCategory, String fileName) {
        if (TextUtils.isEmpty(fileName) || fileName.startsWith(".")) {
            return true;
        }
        return false;
    }
}
