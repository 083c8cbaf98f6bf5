/*
 * Feeds a RecycleViewPager from a pool of prebuilt RecyclerView pages instead of creating new
 * views. The page count comes from the pager, and each page view's adapter carries the pager
 * position it is bound to, with -1 marking a free page. instantiateItem claims a page view and
 * fills it with that page's items, and destroyItem removes it and usually frees it again. The
 * notifying flag lets calls made during a data-set change keep pages bound to their old positions
 * so they can be reused as they are.
 */
package com.galdara.maxnerva.fragments.view.recycle_viewpager;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.fragments.eventbus.CountEvent;
import com.galdara.maxnerva.util.LogUtil;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

public class RecyclePagerAdapter extends PagerAdapter {

    public static final int UNASSIGNED_PAGE = -1;


    private static final String LOG_TAG = "RecycleVpAdapter";

    private RecycleViewPager pager;

    /**
     * 持有全部页的recycleView, 复用而不重建
     */
    private HashSet<RecyclerView> pageViews = new HashSet<>(RecycleViewPager.MAX_PAGES);

    /**
     * True only while super.notifyDataSetChanged() runs, so instantiateItem and destroyItem can
     * tell calls caused by a data change from ordinary paging.
     */
    private boolean notifying;

    RecyclePagerAdapter(RecycleViewPager pager, HashSet<RecyclerView> pageViews) {
        this.pager = pager;
        // The set is the same instance the pager holds, so page views it builds or clears are seen
        // here too.
        this.pageViews = pageViews;
    }

    @Override
    public void notifyDataSetChanged() {
        LogUtil.debug(LOG_TAG, ".RecycleVpAdapter.notifyDataSetChanged pager数=" + getCount());
        this.notifying = true;
        super.notifyDataSetChanged();
        // Reset right after the super call so later destroyItem calls are treated as normal
        // destruction again.
        this.notifying = false;
        //更新实际数量的PAGER页
        EventBus.getDefault().post(new CountEvent(getCount()));
    }

    @Override
    public int getCount() {
        return pager == null ? 0 : pager.getCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are the RecyclerViews themselves, since instantiateItem returns the view it added.
        return view == object;
    }

    /**
     * 实例化&创建itemView
     */
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LogUtil.debug(LOG_TAG, ".RecycleVpAdapter.instantiateItem pagerIndex= " + position);

        RecyclerView itemView = null;
        // During a data change, first look for the page view still bound to this position; its
        // items are not reset here.
        if (notifying) {//通知页数据变化引起的复用触发,此时需要去找原有页可复用的RecyclerView实例
            //按页索引找指定IndexView
            for (RecyclerView pageView : pageViews) {
                if (((RecycleItemAdapter) pageView.getAdapter()).getPageIndex() == position) {
                    itemView = pageView;
                    break;
                }
            }
            //当原索引view没找到,表示当前本地页有新增,此时按-1索引寻找未分页的View
            if (itemView == null) {
                for (RecyclerView pageView : pageViews) {
                    RecycleItemAdapter adapter = (RecycleItemAdapter) pageView.getAdapter();
                    if (adapter.getPageIndex() == UNASSIGNED_PAGE) {
                        // Setting the index first marks the view as taken, so later searches skip
                        // it.
                        adapter.setPageIndex(position);
                        adapter.setItems(pager.getPageItems(position));
                        itemView = pageView;
                        break;
                    }
                }
            }
        } else {//非通知数据时按创建销毁顺序创建itemView
            //取出一个未分页的页实例
            for (RecyclerView pageView : pageViews) {
                RecycleItemAdapter adapter = (RecycleItemAdapter) pageView.getAdapter();
                if (adapter.getPageIndex() == RecyclePagerAdapter.UNASSIGNED_PAGE) {
                    adapter.setPageIndex(position);
                    adapter.setItems(pager.getPageItems(position));
                    itemView = pageView;
                    break;
                }
            }
        }

        container.addView(itemView);

        return itemView;
    }

    /**
     *销毁itemView, 数据是有架构管理的, 所以直接移除视图就好
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        LogUtil.debug(LOG_TAG, ".RecycleVpAdapter..destroyItem");

        // object is the RecyclerView that instantiateItem returned.
        RecyclerView rv = (RecyclerView) object;
        container.removeView(rv);
        //非通知实例时触发的销毁操作,都可视为正常销毁流程
        if (!notifying || position >= getCount()) {
            // A page is freed when destroyed by normal paging, or during a data change when its
            // position no longer exists; example: the count drops from 4 to 2, so positions 2 and
            // 3 are freed while 0 and 1 keep their index for reuse.
            RecycleItemAdapter adapter = (RecycleItemAdapter) rv.getAdapter();
            //-1,表示未分配
            adapter.setPageIndex(UNASSIGNED_PAGE);
            //释放adapter自身对Bitmap的引用
            adapter.releaseBitmaps();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes each data change destroy and re-instantiate the live
        // pages, which is what drives the reuse search in instantiateItem.
        return POSITION_NONE;
    }


}
