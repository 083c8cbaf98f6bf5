/*
 * Declares the operations a paged grid offers its screen: loading data with a factory for per-page
 * adapters, resetting and tearing down, refreshing single pages or ranges, reacting to page
 * changes, and releasing bitmaps in full or outside the current page.
 */
package com.galdara.maxnerva.fragments.view.recycle_viewpager;

import com.galdara.maxnerva.fragments.thumbnail_spread.ThumbnailSpreadActivity;

import java.util.ArrayList;

public interface RecyclePagerController {

    void setData(ArrayList<RecycleItem> rvItems, AdapterFactory factory, String id);

    /**
     * 数据重置
     */
    void reset();

    /**
     * 析构
     */
    void clear();

    /**
     * 基于数据源变化更新数据Rv
     *
     * @param rvIndex 页索引
     */
    void refreshPage(int rvIndex);

    /**
     * 释放所有Bitmap
     */
    void releaseAllBitmaps();

    void refreshRange(int startRvIndex, int endRvIndex);


    /**
     * 页切换后刷新相邻页或释放其余页的Bitmap
     */
    void onPageChanged(ThumbnailSpreadActivity activity, boolean isVisible);


    /**
     * 释放当前页以外的Bitmap
     * @param currentPagerIndex 当前页索引
     */
    void releaseOutsidePage(int currentPagerIndex);

    /**
     * RecycleViewPager calls this once for each of its MAX_PAGES page views in setData.
     */
    interface AdapterFactory {

        RecycleItemAdapter createAdapter();
    }

}
