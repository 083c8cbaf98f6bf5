/*
 * Reacts to touch callbacks from the enlarged video view by hiding it, then either refreshing the
 * pager's current page or animating the pager back to page 0.
 */
package com.galdara.maxnerva.fragments.video;

import com.galdara.maxnerva.fragments.video.custom.CustomBigVideoView;

class BigVideoTouchListener implements CustomBigVideoView.OnTouchEventListener {
    final VideoFragment fragment;

    BigVideoTouchListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyVideo() {
        fragment.bigVideoView.setBigViewShown(false);
        fragment.videoAdapter.refreshVideoPage(fragment.viewPager.getCurrentItem(), true);
    }

    @Override
    public void onSwipeAway() {
        fragment.bigVideoView.setBigViewShown(false);
        fragment.viewPager.setCurrentItem(0, true);
    }
}
