/*
 * Keeps the activity in step with the view pager. On each page selection it stores the new
 * position and moves the highlight among the indicator dots; the scrolling callbacks do nothing.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.support.v4.view.ViewPager;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LogUtil;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ThumbnailSpreadActivity activity;

    PageChangeListener(ThumbnailSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // nothing
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.debug("ThumbnailSpreadActivityTAG", "viewpager页变动 --> " + position);

        // 当前的页面序号
        activity.currentPosition = position;

        int count = activity.indicatorContainer.getChildCount();
        // With two or fewer children there is only the dot at index 0, so the highlight is left as
        // it is.
        if (count <= 2) {
            return;
        }

        // 指示点位于偶数下标
        for (int i = 0; i < count; i += 2) {
            // Page p's dot sits at child index p * 2. For example, position 1 with 5 children
            // gives index 2 port_curr, while indexes 0 and 4 get port.
            activity.indicatorContainer.getChildAt(i).setBackgroundResource(i == (position * 2) ? R.drawable.port_curr : R.drawable.port);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // 不处理
    }
}
