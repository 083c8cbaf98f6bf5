/*
 * Local listing rule: isFilter is true for a category-0 name starting with a dot, and for any
 * other category unless it is 3, 4 or 8 with a name matching DOC_REGEX.
 */
package com.weltarex.filebrowser.filter;

import android.text.TextUtils;

import com.weltarex.filebrowser.base.BaseFilter;

/**
 * 本机存储过滤规则
 */
public class LocalFilter implements BaseFilter {
    /**
     * The name must end in a dot and one of the extensions, in any case.
     */
    private static final String DOC_REGEX = "(?i)(.*)\\.(doc|docx|pdf|ppt|pptx|vpd|jpg|jpeg|png|bmp)";

    @Override
    public boolean isFilter(int count, int category, String name) {
        // Examples: (0, ".cache") is true, (4, "a.PDF") false, (5, "a.pdf") true.
        return category==0?isFileNameStartWithPoint(name):
                !isCategoryMatch(category) || !isFileNameMatch(name);
    }

    private boolean isCategoryMatch(int category) {
        return category == 4 ||
                category == 3 || category == 8;
    }

    private boolean isFileNameMatch(String name) {
        // Null or empty names never match.
        return !TextUtils.isEmpty(name) && name.matches(DOC_REGEX);
    }

    private boolean isFileNameStartWithPoint(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith(".");
    }
}
