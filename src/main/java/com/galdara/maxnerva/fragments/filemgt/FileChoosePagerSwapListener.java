/*
 * Callback for switching a pager to one of four panels, given the current tag.
 */
package com.galdara.maxnerva.fragments.filemgt;

public interface FileChoosePagerSwapListener {
    enum ViewPagerIndex {
        MORE_PANEL,
        CREATE_MEETING,
        JOIN_MEETING,
        JOIN_MEETING_PW;
    }

    void onPageSwap(ViewPagerIndex targetIndex, String currentTag);
}
