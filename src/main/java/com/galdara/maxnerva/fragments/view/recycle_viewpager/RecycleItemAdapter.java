/*
 * Base for the adapter of one grid page: besides the item hooks each page must implement, it
 * records which pager position the page currently shows and two flags the pager reads before
 * refreshing a cell or releasing bitmaps.
 */
package com.galdara.maxnerva.fragments.view.recycle_viewpager;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 单页RecyclerView的适配器基类, 记录所属页索引与缓存标识
 */
public abstract class RecycleItemAdapter<T> extends RecyclerView.Adapter {

    //空数据
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_NORMAL = 1;

    public String cacheTag;

    /**
     * Stays -1 while the page sits unused in the pool; the pager adapter sets it when it shows the
     * page and puts it back to -1 when the page is destroyed normally.
     */
    private int pageIndex = RecyclePagerAdapter.UNASSIGNED_PAGE;
    public boolean paused;
    public boolean bitmapsReleased;

    public int getPageIndex() {
        return pageIndex;
    }
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCacheTag(String cacheTag) {
        this.cacheTag = cacheTag;
    }

    public abstract void releaseBitmaps();

    public abstract void setItems(ArrayList<T> items);

    public abstract void setAllChecked(boolean b);

    public abstract void recycle();

    /**
     * 显式声明销毁
     */
    public abstract void destroy();
}
