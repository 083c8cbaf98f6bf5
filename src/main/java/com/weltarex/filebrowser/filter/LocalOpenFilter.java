/*
 * Open rule: category 0 always passes (false); any other category is filtered unless it is 3, 4 or
 * 8 and the name matches DOC_REGEX without starting with a dot.
 */
package com.weltarex.filebrowser.filter;

import android.text.TextUtils;

import com.weltarex.filebrowser.base.BaseFilter;

/**
 * 本机存储过滤规则
 */
public class LocalOpenFilter implements BaseFilter {
    private static final String DOC_REGEX = "(?i)(.*)\\.(doc|docx|pdf|ppt|pptx|vpd|jpg|jpeg|png|bmp)";

    @Override
    public boolean isFilter(int count, int category, String name) {
        return category!=0 &&
                (!isCategoryMatch(category) || !isFileNameMatch(name));
    }

    private boolean isCategoryMatch(int category) {
        return category == 4 ||
                category == 3 || category == 8;
    }

    private boolean isFileNameMatch(String name) {
        // So ".a.jpg" fails even though it matches the regex.
        return !TextUtils.isEmpty(name) && name.matches(DOC_REGEX) &&!name.startsWith(".");
    }
}
