/*
 * Feeds a ViewPager whose page 0 is an empty zero-size placeholder and whose later pages are
 * VideoListView pages cached in a SparseArray, keyed by page index minus one. The host sets the
 * count with setPageCount, which adds the placeholder page, and drives playback per page through
 * updateVideoLists and refreshVideoPage. OnVideoPageListener is told when a cached page is
 * attached again or detached. Video pages stay in the cache after destroyItem, so later calls can
 * still reach them.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.event.SessionStatusEvent;
import com.galdara.maxnerva.fragments.video.custom.VideoListView;
import com.galdara.maxnerva.util.LogUtil;

import java.util.List;

public class VideoListPagerAdapter extends PagerAdapter {

    private int pageCount;

    private Context context;
    private SparseArray<VideoListView> videoLists = new SparseArray<>();
    private View firstPageView;

    public void setListener(OnVideoPageListener listener) {
        this.listener = listener;
    }

    private OnVideoPageListener listener;

    public VideoListPagerAdapter(Context context) {
        this.context = context.getApplicationContext();

        // Starts at two pages, the placeholder plus one video page, whose view is created here
        // under key 0 before setPageCount is ever called.
        pageCount = 2;
        VideoListView view = new VideoListView(this.context,0);

        videoLists.put(0, view);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LogUtil.debug("pj--instantiateItem: -------> position = " + position);

        View newView = null;

        if (position <= 0) {
            if (firstPageView == null) {
                firstPageView = new View(container.getContext());
                LogUtil.error("pj--firstView=" + firstPageView);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(0, 0);
                firstPageView.setLayoutParams(lp);
            }
            container.addView(firstPageView);
            newView = firstPageView;
        } else {
            // Shifts to the cache key: pager position 3 becomes key 2.
            position -= 1;
            LogUtil.error("pj--测试loading闪现问题 =instantiateItem: " + "position" + position );
            // A page built here is not reported to the listener. Only a cached page coming back
            // fires onPageAttached, and that includes key 0, which the constructor made.
            if (videoLists.get(position) == null) {
                VideoListView view = new VideoListView(context, position);
                videoLists.put(position, view);
                newView = view;
            } else {
                VideoListView view = videoLists.get(position);
                newView = view;
                if (listener != null)
                    listener.onPageAttached(position, view);
            }

            container.addView(newView);
        }
        return newView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtil.error("pj--destroyItem: -------> position = " + position);

        if (position <= 0) {
            if (firstPageView != null) {
                container.removeView(firstPageView);
                firstPageView = null;
            }
        } else {
            // Uses the same shift as instantiateItem; the view is removed from the container but
            // kept in the cache for reuse.
            position -= 1;
            if (videoLists.get(position) != null) {
                VideoListView view = videoLists.get(position);
                LogUtil.error("pj--测试loading闪现问题 =destroyItem: " + "position" + position + "isDestroy = " + true);
                if (listener != null)
                    listener.onPageDetached(position, view);
                container.removeView((View) view);
            }
        }
    }

    public void setPageCount(int count) {
        // The count passed in covers video pages only, so 3 gives 4 pages with the placeholder.
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page.
        this.pageCount = count + 1;
        notifyDataSetChanged();
    }

    public void updateVideoLists(int curIndex) {

        LogUtil.error("TAG", "pj--updateVideoList: pageIndex = " + curIndex + " , mVideoLists.size = " + videoLists.size()) ;

        // The pager index is shifted to a cache key. With curIndex 1, key 0 gets
        // updatePlayStreams(false) and every other cached page gets true. The placeholder index 0
        // becomes -1 and matches no key, so every page gets true.
        curIndex -= 1;

        // Walks the stored entries with keyAt and valueAt, so gaps in the keys are handled here.
        for (int i = 0; i < videoLists.size(); i++) {
            int key = videoLists.keyAt(i);
            VideoListView listView = videoLists.valueAt(i);
            if (listView != null) {
                LogUtil.error("pj--测试loading问题 =updateVideoList: " + "pageIndex" + curIndex + "   i = " + i);
                LogUtil.error("pj--测试loading闪现问题 =updateVideoList: " + "pageIndex" + curIndex + "   i = " + i);
                // Only the current page keeps playing its streams
                if (key != curIndex)
                    listView.updatePlayStreams(true);
                else
                    listView.updatePlayStreams(false);
            }
        }
    }

    public void refreshVideoPage(int pageIndex, boolean isShow){

        LogUtil.error("pj--测试loading闪现问题 =refreshCurVideoPage: " + "pageIndex" + pageIndex + "    isShow=" + isShow);

        // Pager index 1 maps to key 0. The range check compares the key with the cache size, and a
        // missing key is skipped by the null check.
        pageIndex -= 1;

        if (videoLists.size() > pageIndex && pageIndex >= 0) {
            VideoListView listView = videoLists.get(pageIndex);
            if (listView != null) {
                LogUtil.error("pj--测试loading问题 =refreshCurVideoPage: " + "pageIndex" + pageIndex + "   destroy = " + !isShow);
                // When isShow is true, false is passed, matching what updateVideoLists gives the
                // current page.
                if (isShow) {
                    listView.updatePlayStreams(false);
                } else {
                    listView.updatePlayStreams(true);
                }
            }
        }
    }

    public void reloadVideoPage(int pos){
        int index = pos - 1;

        // Here the key is checked against the page count instead; a key with no cached view does
        // nothing.
        if (getCount() > index && index >= 0) {
            VideoListView view = videoLists.get(index);
            if (view != null){
                view.refreshMicIcons();
            }
        }
    }

    public void stopAllVideoLists() {
        // Walks the stored entries with valueAt, so gaps in the keys are handled here.
        for (int i = 0; i < videoLists.size(); i++) {
            VideoListView videoList = videoLists.valueAt(i);
            videoList.refreshResolutions();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all
        // pages. That is what lets the cached views be re-added and announced again.
        return POSITION_NONE;
    }

    public void refreshAllVideoLists() {
        for (int i = 0; i < videoLists.size(); i++) {
            VideoListView pair = videoLists.valueAt(i);
            if (pair != null) {
                pair.releaseItems();
            }
        }
    }

    /**
     * Passes the session status list to every video page.
     *
     * @param temp new status list
     */
    public void setVideoEvents(List<SessionStatusEvent.SessionStatusItem> temp) {
        // A null list is ignored; otherwise every cached page, whether or not it is currently in
        // the pager, gets the same list.
        if (temp != null) {
            for (int i = 0; i < videoLists.size(); i++) {
                int key = videoLists.keyAt(i);
                VideoListView pair = videoLists.get(key);
                pair.updateNoSignalStates(temp);
            }
        }
    }

    public interface OnVideoPageListener {
        void onPageAttached(int position, VideoListView video);

        void onPageDetached(int position, VideoListView video);
    }
}
