/*
 * RecyclerView adapter for the page thumbnails of the active board in GlobalState. It keeps its
 * own list of clip ids with active flags, and each bind resolves the clip by id, then sets the
 * thumbnail bitmap through BitmapCache, the background, the active highlight, the page number and
 * the click listeners. setThumbs replaces the list and evicts cache entries for clips that have
 * left it. releaseCaches cancels pending bind tasks, rebinds with isUpdating set, and removes the
 * cache entry of every clip on the board.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.BindBitmapBean;
import com.galdara.maxnerva.fragments.bean.ThumbsListBean;
import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.task.TaskExecutor;

import java.util.ArrayList;

class ThumbsListAdapter extends RecyclerView.Adapter<ThumbsListAdapter.ThumbViewHolder> {

    /**
     * A cache key is this prefix followed by the clip id. Loading, eviction and refresh all build
     * the key the same way.
     */
    static final String CACHE_KEY_PREFIX = "CACHE_KEY_THUMBS_CLIP_PREFIX_";
    /**
     * A bind task id is this prefix followed by the row (position / columnCount), so binds in the
     * same row share one cancellable id.
     */
    private static final String BIND_TASK_ID_PREFIX = "THUMBS_LIST_BIND_BITMAP_TASK_ID";
    /**
     * The application context is used so the adapter does not keep the Activity referenced.
     */
    private Context context;
    /**
     * While this is true, binds skip loading the bitmap and the background.
     */
    private boolean isUpdating;

    /**
     * With one column, the row index equals the position, so each position has its own task id.
     */
    private final int columnCount = 1;
    private ArrayList<ThumbsListBean> thumbs = new ArrayList<>();

    ThumbsListAdapter(Activity activity, ArrayList<ThumbsListBean> thumbs) {
        context = activity.getApplicationContext();
        this.thumbs.addAll(thumbs);
    }

    /**
     * 释放缓存
     */
    void releaseCaches() {

        // The count is read once, before tasks are cancelled and entries removed, and is used by
        // both loops.
        Integer clipCount = GlobalState.getActiveBoardModel().getClipCount();


        // 1 先取消任务
        cancelBindTasks(clipCount);

        // 2 从缓存中移除
        //isUpdating锁定时将timage置空
        isUpdating = true;
        notifyDataSetChanged();
        isUpdating = false;

        // Entries are removed by the board model's current clip ids, not by the adapter's own
        // list.
        for (int i = 0; i < clipCount; ++i) {
            Bitmap bmp = BitmapCache.removeBitmap(CACHE_KEY_PREFIX + GlobalState.getActiveBoardModel().getClipAtIndex(i).getId());
            if (bmp != null && !bmp.isRecycled()) {
            }
        }
        System.gc();
    }

    private void cancelBindTasks(Integer clipCount) {
        // Covers task ids for rows 0 to clipCount - 1.
        for (int i = 0; i < clipCount; ++i) {
            TaskExecutor.cancelTask(BIND_TASK_ID_PREFIX + (i / columnCount));
        }
    }

    public void setThumbs(ArrayList<ThumbsListBean> thumbs) {
        // A null or empty list releases every cache entry and shows no items.
        if (thumbs == null || thumbs.isEmpty()) {
            releaseCaches();
            this.thumbs.clear();
            notifyDataSetChanged();
        } else {
            // Old beans whose clip id is absent from the new list are gathered for eviction. For
            // example, old A, B, C and new A, C evict only B.
            ArrayList<ThumbsListBean> needRemove = new ArrayList<>();
            boolean shouldExist = false;
            for (ThumbsListBean bean : this.thumbs) {
                String clipId = bean.clipId;
                for (ThumbsListBean newBean : thumbs) {
                    if (TextUtils.equals(newBean.clipId, clipId)) {
                        shouldExist = true;
                        break;
                    }
                }
                if (!shouldExist) {
                    needRemove.add(bean);
                }
                // Reset for each old bean, so one match does not carry over to the next bean.
                shouldExist = false;
            }
            this.thumbs.clear();
            this.thumbs.addAll(thumbs);
            // The list is swapped and notified before eviction, so no bind of a removed clip
            // follows.
            notifyDataSetChanged();
            for (ThumbsListBean bean : needRemove) {
                evictThumb(bean.clipId);
            }
        }
    }

    /**
     * 释放单缓存
     */
    private void evictThumb(String clipId) {
        // Empty or null ids are ignored, so no bare-prefix key is removed.
        if (!TextUtils.isEmpty(clipId)) {
            BitmapCache.removeBitmap(CACHE_KEY_PREFIX + clipId);
            System.gc();
        }
    }

    @Override
    @NonNull
    public ThumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createThumbHolder(parent, viewType);
    }

    @NonNull
    public ThumbViewHolder createThumbHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumb_item, parent, false);
        return new ThumbViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbViewHolder holder, int position) {
        bindThumb(holder, position);
    }

    public void bindThumb(@NonNull ThumbViewHolder holder, int position) {
        // The holder's current adapter position is used when it is known. Otherwise the position
        // passed in is used.
        final int pos = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? position : holder.getAdapterPosition();
        ThumbsListBean thumb = thumbs.get(pos);
        final Integer clipIndex = GlobalState.getActiveBoardModel().getClipIndex(thumb.clipId);
        // A negative index means the clip is no longer on the board, so the holder is blanked
        // instead of showing stale images.
        if (clipIndex < 0) {
            holder.clipImage.setImageBitmap(null);
            holder.bgImage.setBackground(null);
            return;
        }

        //元素集合，如果为空直接跳过
        Clip clip = GlobalState.getActiveBoardModel().getClipAtIndex(clipIndex);
        if (clip == null) {
            holder.clipImage.setImageBitmap(null);
            holder.bgImage.setBackground(null);
            return;
        }

        // The position string serves as the tag passed to the bitmap binding.
        loadThumbBitmap(holder.clipImage, String.valueOf(pos), clip, pos, thumb);

        applyBackground(holder, clip);
        //如果是当前clip，将背景变成橙色
        GradientDrawable drawable1 = (GradientDrawable) holder.pageNumText.getBackground().mutate();
        GradientDrawable drawable2 = (GradientDrawable) holder.thumbList.getBackground().mutate();
        if (thumb.isActiveClip) {
            drawable1.setColor(Color.parseColor("#FA9F34"));
            drawable2.setStroke(2, Color.parseColor("#FA9F34"));
        } else {
            drawable1.setColor(Color.parseColor("#C1C3C6"));
            drawable2.setStroke(1, Color.parseColor("#C1C3C6"));
        }

        //页码
        holder.pageNumText.setText("" + (pos + 1));

        //事件
        bindPageClick(holder.clipImage, pos);

        //删除按钮事件
        bindDeleteClick(holder.deleteButton, pos);

    }

    /**
     * A new listener is set on every bind, so the click acts on the latest bound position.
     */
    private void bindDeleteClick(Button deleteButton, int pos) {
        deleteButton.setOnClickListener(new DeleteClipClickListener(this, pos));
    }

    private void bindPageClick(ImageView imageView, final int pos) {
        imageView.setOnClickListener(new ThumbClickListener(this, pos));
    }

    @Override
    public int getItemCount() {
        // The list is never null here, so this returns its size.
        return thumbs == null ? 0 : thumbs.size();
    }

    private void applyBackground(ThumbViewHolder holder, Clip clip) {
        // The background is cleared first, so while isUpdating is set the view stays blank instead
        // of showing a previous clip's background.
        holder.bgImage.setBackground(null);
        if (!isUpdating) {
            Integer bgId = clip.getBackgroundType();
            holder.bgImage.setBackgroundResource(BoardBackgroundCreator.getThumbRes(context, bgId));
            // The two dark background types get the light delete icon, and all other types get the
            // dark one.
            if (BoardBackgroundCreator.BackgroundType.valueOf(bgId) == BoardBackgroundCreator.BackgroundType.DARK_COLOR || BoardBackgroundCreator.BackgroundType.valueOf(bgId) == BoardBackgroundCreator.BackgroundType.DARK_LINE) {
                holder.deleteButton.setBackground(context.getResources().getDrawable(R.drawable.page_delete_light));
            } else {
                holder.deleteButton.setBackground(context.getResources().getDrawable(R.drawable.page_delete_dark));
            }
        }
    }

    private void loadThumbBitmap(ImageView clipImage, String tag, Clip clip, int position, ThumbsListBean thumb) {
        clipImage.setImageDrawable(null);
        // Nothing is loaded during a cache release or for beans marked isJustRemoveBitmap, so the
        // image stays empty.
        if (isUpdating || thumb.isJustRemoveBitmap) {
            return;
        }
        // In a meeting the clip must have synchronized. Outside a meeting it must be prepared.
        boolean prepared = MeetingSessionManager.getInstance().hasMeetingId() ? clip.hasSynchronized : clip.isPrepared;
        if (!prepared) {
            return;
        }
        // A stale entry is dropped, so bindBitmap renders the clip again instead of reusing the
        // old bitmap.
        if (clip.isThumbNeedUpdate()) {
            String cacheKey = CACHE_KEY_PREFIX + clip.getId();
            BitmapCache.removeBitmap(cacheKey);
        }
        String clipId = clip.getId();
        // The task id matches the one cancelBindTasks builds for this row, so releaseCaches can
        // cancel this load.
        BindBitmapBean bean = new BindBitmapBean(clipImage, tag, 130, 69, CACHE_KEY_PREFIX + clipId, clipId, BIND_TASK_ID_PREFIX + position / columnCount);
        BitmapCache.bindBitmap(bean);
    }

    void refreshThumb(String clipId) {
        Integer index = GlobalState.getActiveBoardModel().getClipIndex(clipId);
        // The board index is used as the adapter position. An index past the adapter's list means
        // a clip was added, so the whole list is rebuilt.
        if (index >= 0) {
            BitmapCache.removeBitmap(CACHE_KEY_PREFIX + clipId);
            if (index >= this.thumbs.size()) {
                setThumbs(buildThumbsList());
            } else {
                notifyItemChanged(index);
            }
        }
    }

    public int getActiveIndex() {
        // Returns the index of the first bean flagged active, or -1 when none is.
        for (ThumbsListBean bean : this.thumbs) {
            if (bean.isActiveClip) {
                return this.thumbs.indexOf(bean);
            }
        }
        return -1;
    }

    public ArrayList<ThumbsListBean> getThumbs() {
        // Returns the live list, so changes made by the caller affect the adapter without any
        // notification.
        return thumbs;
    }

    public ArrayList<ThumbsListBean> buildThumbsList() {
        ArrayList<ThumbsListBean> thumbs = new ArrayList<>();
        Integer numOfClip = GlobalState.getActiveBoardModel().getClipCount();
        // Requires an active clip, because getActiveClip() is dereferenced directly.
        String activeClipId = GlobalState.getActiveBoardModel().getActiveClip().getId();
        for (int i = 0; i < numOfClip; i++) {
            Clip clip = GlobalState.getActiveBoardModel().getClipAtIndex(i);
            // Null clips are skipped, so the list can be shorter than the clip count.
            if (clip != null)
                thumbs.add(new ThumbsListBean(clip.getId(), TextUtils.equals(activeClipId, clip.getId())));
        }
        return thumbs;
    }

    /**
     * Holds the five views of one thumb_item row, found once when the holder is created.
     */
    class ThumbViewHolder extends RecyclerView.ViewHolder {

        ImageView bgImage;
        ImageView clipImage;
        TextView pageNumText;
        Button deleteButton;
        RelativeLayout thumbList;

        ThumbViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.bg_image);
            clipImage = itemView.findViewById(R.id.clip_image);
            pageNumText = itemView.findViewById(R.id.page_num_text_view);
            deleteButton = itemView.findViewById(R.id.delete_clip_button);
            thumbList = itemView.findViewById(R.id.thumb_list);
        }
    }
}
