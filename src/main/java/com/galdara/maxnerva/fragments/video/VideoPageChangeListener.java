/*
 * Forwards every pager scroll, selection and scroll-state callback to the fragment's optional
 * outside listener. On selection it also sets the video layer's visibility, refreshes the
 * adapter's video lists and posts the index so the bottom bar's instruction icon follows.
 */
package com.galdara.maxnerva.fragments.video;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.video.custom.VideoListView;

import org.greenrobot.eventbus.EventBus;

class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
    final VideoFragment fragment;

    VideoPageChangeListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (fragment.pageChangeListener != null)
            fragment.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.pageChangeListener != null)
            fragment.pageChangeListener.onPageSelected(position);

        // Page 0 shows nothing over the board, so there the board takes the touches.
        fragment.videoContainer.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        // When page 0 is selected and the pager's first child view is a video list, the whole
        // adapter is told its data changed; any other selection only updates the lists for that
        // position.
        if (0 == position && fragment.viewPager.getChildAt(0) instanceof VideoListView)
            fragment.videoAdapter.notifyDataSetChanged();
        else
            fragment.videoAdapter.updateVideoLists(position);

        UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.CHANGE_BOTTOM_INSTRUCTION_ICON, position);
        EventBus.getDefault().post(uiEvent);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (fragment.pageChangeListener != null)
            fragment.pageChangeListener.onPageScrollStateChanged(state);
    }
}
