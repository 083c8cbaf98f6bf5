/*
 * Binds thumbnail bitmaps to list item views, using a shared memory-bounded LRU cache when it
 * holds the bitmap and otherwise queueing the request on a background task keyed by task id. The
 * worker task renders each clip's fitted bitmap and stores it in the cache. It then posts a
 * message to a main-looper handler, which applies the cached bitmap only to views whose tag still
 * equals the request's view URI, hides the loading view and posts a ThumbnailItemEvent. Views are
 * tagged before queueing so that reused views now showing another item are skipped. cancelLoading
 * stops a task and drops pending results.
 */
package com.galdara.maxnerva.fragments.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galdara.maxnerva.fragments.bean.BindBitmapBean;
import com.galdara.maxnerva.fragments.bean.BitmapCreatedResult;
import com.galdara.maxnerva.fragments.eventbus.ThumbnailItemEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.task.QueuedTask;
import com.galdara.maxnerva.task.TaskExecutor;
import com.galdara.maxnerva.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class BitmapCache {
    /**
     * Message code the loader task uses to hand a finished result to the UI handler; the handler
     * ignores any other code.
     */
    private static final int MSG_BITMAP_READY = 0;
    /**
     * Bound to the main looper so handleMessage runs on the UI thread, where views may be changed;
     * it is static and shared by every loader task.
     */
    private static Handler uiHandler = new UiHandler(Looper.getMainLooper());

    private BitmapCache() {
    }

    /**
     * An invalid request only hides the loading view. On a cache hit the bitmap is set at once,
     * and the item event is posted only when both the checkbox and the item view exist. On a miss
     * the views are tagged and the request goes to a loader task.
     */
    public static void bindBitmap(BindBitmapBean bindBitmapBean) {
        ImageView loadingView = bindBitmapBean.getLoadingView();
        ImageView checkBox = bindBitmapBean.getCheckBox();
        final View itemView = bindBitmapBean.getItemView();
        if (!bindBitmapBean.isValid()) {
            LogUtil.debug("ThumbnailSpreadActivityTAG", "绑定bitmap请求bean无效:cacheId=" + bindBitmapBean.getCacheId());
            hideLoading(loadingView);
            return;
        }
        ImageView imageView = bindBitmapBean.getImageView();
        String viewUri = bindBitmapBean.getViewUri();
        String cacheId = bindBitmapBean.getCacheId();
        String taskId = bindBitmapBean.getTaskId();
        // A recycled bitmap can no longer be drawn, so it is treated like a miss and rendered
        // again.
        Bitmap cachedBitmap = BitmapLruCache.getCache().get(cacheId);
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            LogUtil.debug("ThumbnailSpreadActivityTAG", "绑定bitmap使用缓存中的bitmap");
            //有缓存,直接使用
            imageView.setImageBitmap(cachedBitmap);
            hideLoading(loadingView);
            if (checkBox != null && itemView != null) {
                EventBus.getDefault().post(new ThumbnailItemEvent(checkBox, itemView, bindBitmapBean.getBean(), bindBitmapBean.getRvIndex(), bindBitmapBean.getPosition()));
            }
            return;
        }
        // The tag marks which request each view currently belongs to; the UI handler compares it
        // with the result's URL, so a bitmap that finishes after the view was rebound to another
        // item is not shown there.
        imageView.setTag(viewUri);
        if (loadingView != null) {
            loadingView.setTag(viewUri);
        }
        if (checkBox != null) {
            checkBox.setTag(viewUri);
        }
        if (itemView != null) {
            itemView.setTag(viewUri);
        }
        // A new task is made when none exists for this id or the old one has finished; otherwise
        // the request joins the queue that the running worker's loop is draining.
        QueuedTask currentTask = TaskExecutor.getTask(taskId);
        if (currentTask == null || !currentTask.isRunning()) {
            QueuedTask bitmapLoaderTask = new BitmapLoaderTask();
            bitmapLoaderTask.queue.add(bindBitmapBean);
            TaskExecutor.getInstance().addTask(taskId, bitmapLoaderTask);
        } else {
            currentTask.queue.add(bindBitmapBean);
        }
    }

    /**
     * Removes every pending message from the shared handler, so results still waiting from other
     * task ids are dropped as well.
     */
    public static void cancelLoading(String taskId) {
        TaskExecutor.cancelTask(taskId);
        uiHandler.removeCallbacksAndMessages(null);
    }

    private static void hideLoading(final ImageView loadingView) {
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for an empty id or an absent key; the removed bitmap is not recycled here, and
     * the caller decides what to do with it.
     */
    public static Bitmap removeBitmap(String cacheId) {
        Bitmap remove = null;
        LogUtil.debug("ThumbnailSpreadActivityTAG", ".GlobalClipBitmapLoader.removeBitmapByCacheId cacheId=" + cacheId);
        if (!TextUtils.isEmpty(cacheId)) {
            remove = BitmapLruCache.getCache().remove(cacheId);
            if (remove != null) {
                LogUtil.debug("ThumbnailSpreadActivityTAG", "lru移除1个bitmap");
            }
        }
        return remove;
    }

    public static void cacheBitmap(String cacheId, Bitmap targetBitmap) {
        // Empty ids and null or recycled bitmaps are ignored with a log entry under the error tag.
        if (TextUtils.isEmpty(cacheId) || targetBitmap == null || targetBitmap.isRecycled()) {
            LogUtil.debug("error", "lru缓存bitmap时传入的cacheId为空");
            return;
        }
        LogUtil.debug("ThumbnailSpreadActivityTAG", "缓存了1个bitmap");
        BitmapLruCache.getCache().put(cacheId, targetBitmap);
    }

    public static Bitmap getCachedBitmap(String cacheId){
        return BitmapLruCache.getCache().get(cacheId);
    }

    /**
     * Empties the LRU so its tracked size goes back to zero, then asks for a collection; the
     * evicted bitmaps are not recycled.
     */
    public static void clearCache() {
        LruCache<String, Bitmap> cache = BitmapLruCache.getCache();
        cache.evictAll();
        System.gc();
    }

    private static class UiHandler extends Handler {
        UiHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_BITMAP_READY) {
                BitmapCreatedResult createdResult = (BitmapCreatedResult) msg.obj;
                // The bitmap is read back from the cache by cacheId instead of travelling in the
                // message, so if it was evicted after the worker stored it, the image view is left
                // as it is.
                if (TextUtils.equals((String) createdResult.imageView.getTag(), createdResult.url)) {
                    LogUtil.debug("ThumbnailSpreadActivityTAG", ".GlobalClipBitmapLoader.UiHandler.handleMessage setImageBitmap result.url=" + createdResult.url);
                    //判断imageView绑定的url是否和创建完的结果的url相等,避免图片错位的情况
                    Bitmap bitmap = getCachedBitmap(createdResult.cacheId);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        createdResult.imageView.setImageBitmap(bitmap);
                    }
                }
                if (createdResult.loadingView != null && TextUtils.equals((String) createdResult.loadingView.getTag(), createdResult.url)) {
                    LogUtil.debug("ThumbnailSpreadActivityTAG", ".GlobalClipBitmapLoader.UiHandler.handleMessage clearAnimation result.url=" + createdResult.url);
                    hideLoading(createdResult.loadingView);
                }
                // The event is posted even when no view's tag matches; then only the rvIndex
                // position is set on it.
                ThumbnailItemEvent itemEvent = new ThumbnailItemEvent();
                if (createdResult.checkBox != null && TextUtils.equals((String) createdResult.checkBox.getTag(), createdResult.url)) {
                    LogUtil.debug("ThumbnailSpreadActivityTAG", ".GlobalClipBitmapLoader.UiHandler.handleMessage showCheckbox result.url=" + createdResult.url);
                    itemEvent.setImageView(createdResult.checkBox);
                }
                if (createdResult.itemView != null && TextUtils.equals((String) createdResult.itemView.getTag(), createdResult.url)) {
                    LogUtil.debug("ThumbnailSpreadActivityTAG", ".GlobalClipBitmapLoader.UiHandler.handleMessage showCheckbox result.url=" + createdResult.url);
                    itemEvent.setView(createdResult.itemView);
                    itemEvent.setItem(createdResult.bean);
                    itemEvent.setSpan(createdResult.position);
                }
                itemEvent.setPosition(createdResult.rvIndex);
                EventBus.getDefault().post(itemEvent);
            }
        }
    }
    /**
     * Worker that takes requests from its queue one at a time until the queue is empty or running
     * is cleared.
     */
    static class BitmapLoaderTask<T> extends QueuedTask<T> {

        @Override
        public void run() {
            // If running was cleared before the worker started, it exits without touching the
            // queue.
            if (!running) {
                return;
            }
            while (running && !queue.isEmpty()) {
                try {
                    BindBitmapBean bindBitmapBean = (BindBitmapBean) queue.take();
                    // Renders the clip's bitmap fitted to the target view's width and height.
                    Bitmap newestBitmap = GlobalState.getActiveBoardModel().getClipGroup().getClipById(bindBitmapBean.getClipId()).getFittedBitmap(IntHolder.first, IntHolder.second, bindBitmapBean.getViewWidth(), bindBitmapBean.getViewHeight());
                    // A cancel that arrives during rendering is caught here; the new bitmap is
                    // recycled instead of cached, since nothing else holds it.
                    if (!running) {
                        LogUtil.debug("ThumbnailSpreadActivityTAG", "线程中断成功 taskID=" + bindBitmapBean.getTaskId());
                        if (newestBitmap != null && !newestBitmap.isRecycled()) {
                            newestBitmap.recycle();
                            System.gc();
                        }
                        return;
                    }
                    // Stored before the message is posted, because the UI handler looks the bitmap
                    // up by cacheId.
                    BitmapLruCache.getCache().put(bindBitmapBean.getCacheId(), newestBitmap);
                    Clip c = GlobalState.getActiveBoardModel().getClipGroup().getClipById(bindBitmapBean.getClipId());
                    if (c != null) {
                        c.updateThumbGeneratedDate();
                    }
                    LogUtil.debug("ThumbnailSpreadActivityTAG", "缓存了一个bitmap");
                    BitmapCreatedResult bitmapCreatedResult = new BitmapCreatedResult(bindBitmapBean.getImageView(), bindBitmapBean.getLoadingView(),
                            bindBitmapBean.getCheckBox(), bindBitmapBean.getViewUri(), bindBitmapBean.getCacheId(), bindBitmapBean.getItemView(),
                            bindBitmapBean.getBean(), bindBitmapBean.getRvIndex(), bindBitmapBean.getPosition());
                    uiHandler.obtainMessage(MSG_BITMAP_READY, bitmapCreatedResult).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Marking the task finished makes the next bindBitmap for this id create a new task
            // instead of queueing onto this one.
            running = false;
        }
    }
}
