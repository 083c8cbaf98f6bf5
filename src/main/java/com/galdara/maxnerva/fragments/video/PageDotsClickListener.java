package com.galdara.maxnerva.fragments.video;

import android.view.View;

/**
 * A tap on the page dots turns the video pager to its next page, and from the last back to the
 * board's page 0: over the board the video layer takes no touches, so it can't be swiped there.
 */
class PageDotsClickListener implements View.OnClickListener {
    final VideoFragment fragment;

    PageDotsClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setCurrentPage((fragment.viewPager.getCurrentItem() + 1) % fragment.videoAdapter.getCount(), false);
    }
}
