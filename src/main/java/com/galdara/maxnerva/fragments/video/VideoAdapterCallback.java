/*
 * Receives page attach and detach notices from the video pager adapter: attaching does nothing,
 * while a detached page updates its play streams unless it sits just before the current item.
 */
package com.galdara.maxnerva.fragments.video;

import com.galdara.maxnerva.fragments.video.adapter.VideoListPagerAdapter;
import com.galdara.maxnerva.fragments.video.custom.VideoListView;

class VideoAdapterCallback implements VideoListPagerAdapter.OnVideoPageListener {
    final VideoFragment fragment;

    VideoAdapterCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageAttached(int position, VideoListView videoListView) {

    }

    @Override
    public void onPageDetached(int position, VideoListView videoListView) {
        if (position != fragment.viewPager.getCurrentItem() - 1)
            videoListView.updatePlayStreams(true);
    }
}
