/*
 * Shows a flat list of items as pages of a fixed-size grid, each page a RecyclerView taken from a
 * pool of MAX_PAGES views built in setData. The item list holds the data: it is padded with empty
 * placeholders to whole pages, page n shows items n*6 to n*6+5, and the page count is size / 6.
 * RecyclePagerAdapter binds pool views to positions through each adapter's page index, and the
 * refresh, find and release methods locate pages by that same index. Item bitmaps live in
 * BitmapCache and are recycled here when pages are released, items are removed or the pager is
 * cleared.
 */
package com.galdara.maxnerva.fragments.view.recycle_viewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.eventbus.CountEvent;
import com.galdara.maxnerva.fragments.thumbnail_spread.ThumbnailSpreadActivity;
import com.galdara.maxnerva.fragments.thumbnail_spread.ThumbnailSpreadRvAdapter;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecycleViewPager extends ViewPager implements RecyclePagerController {


    /** 总页大小 */
    public static final int MAX_PAGES = 16;
    /** 每页数据条数 */
    public static final int ITEMS_PER_PAGE = 6;
    /** 列数 */
    public static final int COLUMN_COUNT = 3;
    /**
     * Same value as RecycleItemAdapter.TYPE_EMPTY, so placeholders made here are what the
     * TYPE_EMPTY checks skip and remove.
     */
    public static final int ITEM_TYPE_EMPTY = 0;
    public static final int ITEM_TYPE_NORMAL = 1;

    private static final String LOG_TAG = "ThumbnailSpreadActivityTAGRecycleViewPager";

    /**
     * Joined with the page number to form each page adapter's cache tag.
     */
    private String cachePrefix;

    /**
     * 维护一块大容器作为源数据持有者
     */
    private ArrayList<RecycleItem> items = new ArrayList<>();

    /**
     * 缓存所有页的RecyclerView, 共 MAX_PAGES 个
     */
    public HashSet<RecyclerView> pageViews = new HashSet<>(MAX_PAGES);


    public RecycleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewPager(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 设置源数据
     * 1. 多页PAGER的构造思路
     * 上限: 预置最多16页
     * 构造: 一次性构造16页--> 分发数据
     * 数据: 设计一个大容器装子容器的结构-- >根据状态复用外层容器 == 真正的数据源, 子容器只用于展示
     *
     * @param rvDataSource 全部源数据
     */
    @Override
    public void setData(ArrayList<RecycleItem> rvDataSource, AdapterFactory factory, String cachePrefix) {
        // A null source leaves the current data and pages untouched.
        if (rvDataSource != null) {

            LogUtil.debug("ThumbnailSpreadActivityTAG", ".RecycleViewPager.setOriginalData");
            // 1. Adapter 构建
            this.cachePrefix = cachePrefix;
            if (items == null) {
                items = new ArrayList<>();
            }
            this.items.clear();
            this.items.addAll(rvDataSource);

            if (this.getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }

            //不够整页时填充 EMPTY类型
            padWithPlaceholders(this.items);

            // 2. PageVIew 构建
            if (pageViews == null) {
                pageViews = new HashSet<>(MAX_PAGES);
            }
            // Old page views are dropped rather than reused; the new ones each get a fresh adapter
            // from the factory and start unassigned.
            this.pageViews.clear();

            for (int i = 0; i < MAX_PAGES; i++) {
                pageViews.add(createPageView(factory, i));
            }

            // 3. 与VP绑定
            this.setAdapter(new RecyclePagerAdapter(this, pageViews));
            //更新数量为有效数据页
            EventBus.getDefault().post(new CountEvent(getCount()));
        }
    }

    /**
     * 构建RecycleView
     *
     */
    private RecyclerView createPageView(AdapterFactory factory, int index) {

        RecyclerView rv = new RecyclerView(getContext());
        //设置背景
        rv.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_black_344556 ));
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With COLUMN_COUNT 3 and ITEMS_PER_PAGE 6, each page fills two grid rows.
        rv.setLayoutManager(new GridLayoutManager(getContext(), COLUMN_COUNT));

        RecycleItemAdapter rvItemAdapter = factory.createAdapter();

        // Example: a prefix of "spread" and index 3 give the tag "spread3".
        rvItemAdapter.setCacheTag(String.valueOf(cachePrefix + index));
        rvItemAdapter.setPageIndex(RecyclePagerAdapter.UNASSIGNED_PAGE);
        rv.setAdapter(rvItemAdapter);
        rv.setOverScrollMode(OVER_SCROLL_NEVER);
        return rv;
    }

    @Nullable
    @Override
    public RecyclePagerAdapter getAdapter() {
        // setData installs a RecyclePagerAdapter, which this cast expects.
        return (RecyclePagerAdapter) super.getAdapter();
    }

    /**
     * 1. Bitmap 内存销毁
     * 2. 数据列表析构
     * 3. {@link RecycleItemAdapter} 销毁 == 释放Bitmap
     * 4. 清空16个页视图的引用
     */
    @Override
    public void clear() {
        LogUtil.debug("ThumbnailSpreadActivityTAG", ".RecycleViewPager.clear");
        // Order matters: loading is cancelled and bitmaps are recycled while pageViews and items
        // are still set, since both release loops walk those collections and skip them once null.
        releaseAdapters();
        releaseAllBitmaps();
        // 清空缓存
        BitmapCache.clearCache();
        if (pageViews != null) {
            // Every page adapter is cast to ThumbnailSpreadRvAdapter, so the factory given to
            // setData must build that type.
            for (RecyclerView rv : pageViews) {
                ((ThumbnailSpreadRvAdapter)rv.getAdapter()).destroy();
            }
            pageViews.clear();
            pageViews = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
        // With items null getCount() is 0, so the pager drops all pages; the pager adapter's set
        // was emptied above as it is the same instance.
        getAdapter().notifyDataSetChanged();
        System.gc();
    }

    /**
     * Only asks each page adapter to stop pending bitmap loads; nothing is recycled here.
     */
    public void releaseAdapters() {
        if (pageViews != null) {
            for (RecyclerView rv : pageViews) {
                ((ThumbnailSpreadRvAdapter)rv.getAdapter()).cancelBitmapLoading();
            }
        }
    }

    @Override
    public void reset() {
        // Goes through the overridden setCurrentItem, which steps back page by page to the first
        // page.
        setCurrentItem(0);
        releaseAllBitmaps();

        // After this getCount() is 0, so the notify below removes all pages.
        this.items.clear();
        if (this.getAdapter() != null) {
            this.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void releaseAllBitmaps() {
        LogUtil.debug("ThumbnailSpreadActivityTAG", ".ThumbnailSpreadVpAdapter.notifyReleaseAllBitmaps");

        if (pageViews != null) {

            for (RecyclerView rv : pageViews) {

                RecycleItemAdapter adapter = (RecycleItemAdapter) rv.getAdapter();
                // Adapters flagged as already released are skipped.
                if (!adapter.bitmapsReleased) {
                    adapter.releaseBitmaps();
                }
            }
        }

        if (items != null) {
            // 释放数据仓库中所有的bitmap
            for (RecycleItem item : this.items) {
                // Placeholders carry no cache key, so only real items are looked up; bitmaps
                // already recycled are left alone.
                if (item.getItemType() != RecycleItemAdapter.TYPE_EMPTY) {
                    Bitmap bitmap = BitmapCache.getCachedBitmap(item.getBitmapCacheId());
                    if (bitmap != null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
            }
            System.gc();
        }
    }

    @Override
    public void releaseOutsidePage(int currentPagerIndex) {

        if (pageViews != null) {

            for (RecyclerView rv : pageViews) {

                RecycleItemAdapter adapter = (RecycleItemAdapter) rv.getAdapter();
                // Every page adapter drops its bitmap references here, the current page's
                // included; only the cache recycling below spares the current page.
                if (!adapter.bitmapsReleased) {
                    adapter.releaseBitmaps();
                }
            }
        }

        if (items != null) {
            // 获取当前页数据
            ArrayList<RecycleItem> pageRvDataSource = getPageItems(currentPagerIndex);

            // 释放当前页以外的bitmap
            for (RecycleItem item : items) {

                // contains compares by identity, as RecycleItem defines no equals, which matches
                // because getPageItems returns the same objects held in items.
                if (item.getItemType() != RecycleItemAdapter.TYPE_EMPTY
                        && !pageRvDataSource.contains(item)) {

                    Bitmap bitmap = BitmapCache.getCachedBitmap(item.getBitmapCacheId());
                    if (bitmap != null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
            }
            System.gc();
        }
    }

    /**
     * 按页索引从源数据中取出该页的数据
     *
     */
    @NonNull
    ArrayList<RecycleItem> getPageItems(int pageIndex) {
        LogUtil.debug(LOG_TAG, ".RecycleViewPager.getRvDataByIndex " + " pager索引=" + pageIndex);
        ArrayList<RecycleItem> pageItems = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            // Example: page 2 covers indexes 12 to 17; this relies on items being padded to whole
            // pages and pageIndex being below getCount().
            int start = pageIndex * ITEMS_PER_PAGE;
            final int end = start + ITEMS_PER_PAGE;
            for (int i = start; i < end; i++) {
                pageItems.add(this.items.get(i));
            }
        }
        return pageItems;
    }

    /**
     * 给出待刷新个范围, 进行更新
     *
     * @param start startPage
     * @param end   endPage
     */
    @Override
    public void refreshRange(int start, int end) {
        // Reversed or out-of-range bounds do nothing; only pool views currently bound to a page in
        // the range are rebound, and free views are left alone.
        if (start <= end && start >= 0 && end < this.getCount()) {
            for (RecyclerView rv : this.pageViews) {
                RecycleItemAdapter adapter = (RecycleItemAdapter) rv.getAdapter();
                int indexInBatch = adapter.getPageIndex();
                if (indexInBatch >= start && indexInBatch <= end) {
                    adapter.setItems(getPageItems(indexInBatch));
                }
            }
        }
    }

    @Override
    public void refreshPage(int pagerIndex) {
        // Indexes outside 0 to getCount()-1, including the -1 neighbour from onPageChanged, are
        // ignored; if no view is bound to the page, nothing happens.
        if (pagerIndex >= 0 && pagerIndex < this.getCount()) {
            LogUtil.debug(LOG_TAG, ".RecycleViewPager.refreshPager = " + pagerIndex);
            for (RecyclerView rv : this.pageViews) {
                RecycleItemAdapter adapter = (RecycleItemAdapter) rv.getAdapter();
                int indexInBatch = adapter.getPageIndex();
                if (indexInBatch == pagerIndex) {
                    adapter.setItems(getPageItems(indexInBatch));
                    break;
                }
            }
        }
    }

    /**
     * 和业务状态进行同步关联
     */
    @Override
    public void onPageChanged(final ThumbnailSpreadActivity activity, boolean isImgLoadStrategy) {
        // A single page has no neighbours to refresh or other pages to release, so nothing is
        // done.
        if (getCount() != 1) {
            if (isImgLoadStrategy) {
                // 相邻两页的索引, -1 表示不存在
                int[] neighbors = new int[2];
                // Example: on page 0 of 4 the neighbours are -1 and 1, and on page 3 they are 2
                // and -1, which refreshPage skips.
                neighbors[0] = activity.currentPosition - 1;
                neighbors[1] = activity.currentPosition + 1;
                if (activity.currentPosition == 0) {
                    neighbors[0] = -1;
                } else if (activity.currentPosition == getCount() - 1) {
                    neighbors[1] = -1;
                }
                this.refreshPage(neighbors[0]);
                this.refreshPage(neighbors[1]);
            } else {
                // Otherwise the cached bitmaps of every page but the current one are recycled.
                releaseOutsidePage(activity.currentPosition);
            }
        }

    }

    public int getCount() {
        // Integer division; after padding the size is a multiple of 6, e.g. 18 items give 3 pages.
        return items == null ? 0 : items.size() / ITEMS_PER_PAGE;
    }

    public void setAllChecked(boolean b) {
        // Only forwards to the page adapters; how checked state reaches the items depends on their
        // setAllChecked.
        for (RecyclerView rv : pageViews) {
            ((RecycleItemAdapter)rv.getAdapter()).setAllChecked(b);
        }
    }

    public ArrayList<String> getCheckedItems() {
        ArrayList<String > ids = new ArrayList<>();
        // Ids come back in the order of the item list.
        for (RecycleItem item : items) {
            if (item.isChecked()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    /**
     * 1. 提取原始数据 之前 和 之后的 id映射关系
     * 2. 刷新PAGER
     * 3. 清除无效数据的bitmap
     */
    public void updateItems(ArrayList<RecycleItem> rvItems) {

        // An empty or null update clears everything through reset() instead of comparing lists.
        if (rvItems == null || rvItems.isEmpty()) {
            reset();
            return;
        }
        LogUtil.debug(LOG_TAG, "notifyDataSetChanged originalData.size" + rvItems.size());
        //更新之前的PAGER数量
        int lastCount = this.getCount();

        //去除列表占位项
        removePlaceholders(items);

        // 收集新数据中已不存在的项
        ArrayList<RecycleItem> deleteItems = new ArrayList<>();

        // Items whose id is missing from the new list are collected so their clip bitmaps can be
        // recycled at the end; ids compare with TextUtils.equals, which also matches two nulls,
        // and placeholders were stripped first so they are not collected.
        for (RecycleItem curData : items) {
            String id = curData.getId();
            boolean exists = false;
            for (RecycleItem newData : rvItems) {
                if (TextUtils.equals(newData.getId(), id)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                deleteItems.add(curData);
            }
        }

        LogUtil.debug(LOG_TAG, "notifyDataSetChanged deleteItems.size" + deleteItems.size());

        // The same list instance is refilled with the new items and then padded.
        items.clear();
        this.items.addAll(rvItems);

        //不够整页时填充 EMPTY类型
        padWithPlaceholders(this.items);

        //更新后的PAGER数量
        int cuuCount = getCount();
        //页列表数量如果没发生变化,不需要刷新整表适配器
        if (lastCount != cuuCount) {
            // 1. PAGE数量发生变化
            if (this.getAdapter() != null) {
                // Only a change in page count triggers a full pager notify; example: 20 items (24
                // padded, 4 pages) replaced by 10 (12 padded, 2 pages) notifies, while 20 replaced
                // by 19 keeps 4 pages and skips it.
                getAdapter().notifyDataSetChanged();
            }

            LogUtil.debug(LOG_TAG, "notifyDataSetChanged 执行");

            //原Pager数量大于现Pager数量时,放弃多余的页缓存
            if (lastCount > cuuCount) {
                // 2. ADAPTER基于INDEX重新绑定数据
                for (RecyclerView rv : pageViews) {
                    RecycleItemAdapter adapter = (RecycleItemAdapter) rv.getAdapter();
                    int indexInBatch = adapter.getPageIndex();
                    //现Pager数量不包含的Pager页,表明多余,rv实例放弃
                    if (indexInBatch >= cuuCount) {
                        // Views still bound to a page past the new count are freed, so
                        // instantiateItem can claim them later.
                        adapter.setPageIndex(RecyclePagerAdapter.UNASSIGNED_PAGE);
                        LogUtil.debug(LOG_TAG, "移除的页-->备用" + indexInBatch);
                    }
                }
            }
        }

        // Rebinds every bound page to the new items, whether or not the count changed.
        refreshRange(0, cuuCount - 1);

        //移除失效ID的裁剪Bitmap
        for (RecycleItem deleteItem : deleteItems) {

            // Done last, after the pages are rebound to items that no longer include these.
            recycleClipBitmap(deleteItem.getId());
        }

    }

    /**
     * 回收缓存中的裁剪图片
     */
    private void recycleClipBitmap(String id){
        // Null or empty ids are skipped; the key uses the same clip prefix that refreshItem reads.
        if (!TextUtils.isEmpty(id)) {
            final String clipCacheKey = "CACHE_KEY_SPREAD_CLIP" + id;
            final Bitmap clipBitmap = BitmapCache.getCachedBitmap(clipCacheKey);
            if (clipBitmap != null) {
                if (!clipBitmap.isRecycled()) {
                    clipBitmap.recycle();
                }
            }
            System.gc();
        }
    }

    /**
     * 根据裁剪原图的id 对单项刷新重绑定
     */
    public void refreshItem(String clipImageId) {
        int targetPosition = -1;
        for (RecycleItem item : items) {
            // The match ignores case, items with a null id never match, and indexOf finds the same
            // position since it compares by identity.
            if (clipImageId.equalsIgnoreCase(item.getId())) {
                targetPosition = items.indexOf(item);
                break;
            }
        }
        if (targetPosition != -1) {
            //定位 页
            int rvIndex = targetPosition / RecycleViewPager.ITEMS_PER_PAGE;
            RecyclerView rv = findPageView(rvIndex);
            if (rv != null) {
                // Pages whose adapter is paused, or that are not bound to any view, are not
                // notified.
                if (!((RecycleItemAdapter) rv.getAdapter()).paused) {
                    //定位 页内 条目
                    int position = targetPosition % RecycleViewPager.ITEMS_PER_PAGE;

                    Bitmap cliipBitmap = BitmapCache
                            .getCachedBitmap("CACHE_KEY_SPREAD_CLIP" + clipImageId);
                    LogUtil.debug("ThumbnailSpreadActivityTAG",
                            ".handleClipConvertImageSave2LocalEvent 刷新rv索引:" + rvIndex
                            + " / 条目index=" + position + " / clipId=" + clipImageId);
                    // Only the one grid cell is rebound.
                    rv.getAdapter().notifyItemChanged(position);
                }
            }
        }
    }


    private RecyclerView findPageView(int pageIndex) {
        // Returns the first pool view bound to the page, or null when that page is not currently
        // instantiated.
        for (RecyclerView rvPage : pageViews) {
            RecycleItemAdapter adapter = (RecycleItemAdapter) rvPage.getAdapter();
            if (adapter.getPageIndex() == pageIndex) {
                return rvPage;
            }
        }
        return null;
    }


    /**
     * 去除列表占位项
     */
    private void removePlaceholders(ArrayList<RecycleItem> rvItems) {
        // The iterator's remove is used so entries can be dropped while walking the list.
        Iterator<RecycleItem> iterator = rvItems.iterator();
        while (iterator.hasNext()) {
            RecycleItem item = iterator.next();
            if (item.getItemType() == RecycleItemAdapter.TYPE_EMPTY) {
                iterator.remove();
            }

        }
    }

    /**
     * 不够整页, 填充占位项
     */
    private void padWithPlaceholders(ArrayList<RecycleItem> rvItems) {
        // An empty list stays empty, so no data means zero pages rather than one page of
        // placeholders.
        if (rvItems == null || rvItems.size() == 0) {
            return;
        }
        //移除上次占位项
        removePlaceholders(rvItems);

        int remainderCount;
        // Example: 14 items leave 14 % 6 = 2 on the last page, so 6 - 2 = 4 placeholders bring the
        // size to 18.
        if (rvItems.size() % ITEMS_PER_PAGE == 0) {
            remainderCount = 0;
        } else {
            remainderCount = ITEMS_PER_PAGE - rvItems.size() % ITEMS_PER_PAGE;
        }

        if (remainderCount > 0) {
            for (int i = 0; i < remainderCount; i++) {
                RecycleItem model = new RecycleItem();
                model.setItemType(ITEM_TYPE_EMPTY);
                rvItems.add(model);
            }
        }
    }

    /**
     * 逐页切换到目标页并刷新该页
     */
    @Override
    @Subscribe
    public void setCurrentItem(int position) {
        // Accepts 0 to MAX_PAGES-1 whatever the current page count; anything else is ignored.
        if (position < MAX_PAGES && position >= 0) {
            int gap = position - getCurrentItem();
            if (gap != 0) {
                if (gap > 0) {
                    for (int i = 0; i < gap; i++) {
                        // Moves one page per call, reading the current item again each time;
                        // example: from page 1 to 4 takes three calls through pages 2, 3 and 4.
                        super.setCurrentItem(getCurrentItem() + 1);
                    }
                } else {
                    for (int i = 0; i < -gap; i++) {
                        super.setCurrentItem(getCurrentItem() - 1);
                    }
                }
                // Only the target page is refreshed, and only when a move happened.
                refreshPage(position);
            }
        }
    }

}
