/*
 * Filter that accepts every entry: isFilter returns false whatever the arguments.
 */
package com.weltarex.filebrowser.filter;

import com.weltarex.filebrowser.base.BaseFilter;

public class DefaultOpenFilter implements BaseFilter {
    @Override
    public boolean isFilter(int count, int category, String name) {
        return false;
    }
}
