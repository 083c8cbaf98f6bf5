/*
 * Cloud open rule, the same test as LocalOpenFilter: category 0 passes, and others need category
 * 3, 4 or 8 plus a listed extension and no leading dot.
 */
package com.weltarex.filebrowser.filter;

import android.text.TextUtils;

import com.weltarex.filebrowser.base.BaseFilter;

/**
 * 云盘过滤规则
 */
public class YunOpenFilter implements BaseFilter {
    private static final String DOC_REGEX = "(?i)(.*)\\.(doc|docx|pdf|ppt|pptx|vpd|jpg|jpeg|png|bmp)";

    @Override
    public boolean isFilter(int is_dir, int category, String server_filename) {
        // is_dir is not consulted; only category and name decide.
        return category != 0 &&
                (!isCategoryMatch(category) || !isFileNameMatch(server_filename));
    }

    private boolean isCategoryMatch(int category) {
        return category == 4 ||
                category == 3 || category == 8;
    }

    private boolean isFileNameMatch(String name) {
        return !TextUtils.isEmpty(name) && name.matches(DOC_REGEX) &&!name.startsWith(".");
    }
}
