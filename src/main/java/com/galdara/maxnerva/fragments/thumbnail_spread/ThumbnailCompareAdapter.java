/*
 * Feeds a RecyclerView with thumbnails of the chosen pages so they can be compared and reordered
 * by dragging. Clip ids are held in one list. Binding loads each page's bitmap through BitmapCache
 * under a compare-specific key and draws the page background from the active board model. An
 * ItemTouchHelper attached in the constructor moves ids within that list. When exactly three ids
 * are given, a hidden "-1" placeholder fills the fourth slot and drags onto it are refused.
 * releaseAll cancels the bitmap tasks and then recycles the cached bitmaps.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.BindBitmapBean;
import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.task.TaskExecutor;

import java.util.ArrayList;

public class ThumbnailCompareAdapter extends RecyclerView.Adapter {
    /**
     * One task id is shared by every bitmap load, so releaseAll can cancel them all together.
     */
    private final String bindTaskId = "THUMBNAIL_COMPARE_BIND_BITMAP_TASK_ID";
    /**
     * Holds its own copy of the ids, so later changes to the caller's list do not reach the
     * adapter.
     */
    private ArrayList<String> clipIds = new ArrayList<>();
    private ThumbnailCompareActivity activity;
    // 初始页数; 为3页时末尾补一个占位项, 不允许拖到该位置
    private int originalCount;

    ThumbnailCompareAdapter(ThumbnailCompareActivity activity, ArrayList<String> clipIds) {
        this.activity = activity;
        // A null list gives an empty adapter.
        this.clipIds.addAll((clipIds == null) ? new ArrayList<>() : clipIds);
        // originalCount is taken before the placeholder is appended, so it stays 3, not 4, in that
        // case.
        originalCount = this.clipIds.size();

        if (this.clipIds.size() == 3) {
            this.clipIds.add("-1");
        }

        // Drag support is wired up here, so the activity's recyclerView field must already be set
        // when this adapter is built.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(activity.recyclerView);
    }

    public void setClipIds(ArrayList<String> clipIds) {
        // A null list is ignored. Unlike the constructor, no placeholder is added here and
        // originalCount keeps its old value.
        if (clipIds != null) {
            this.clipIds.clear();
            this.clipIds.addAll(clipIds);

            notifyDataSetChanged();
        }
    }

    /**
     * When true, bindBitmap and bindBackground only clear the image and background; recycleBitmaps
     * sets it around its notifyDataSetChanged call.
     */
    private boolean suppressBinding;

    public void recycleBitmaps() {
        suppressBinding = true;
        notifyDataSetChanged();
        suppressBinding = false;

        // Each bitmap is looked up with the same key prefix bindBitmap uses. Ids with no cached or
        // already recycled bitmap are skipped, and that includes the placeholder.
        if (clipIds != null) {
            for (String id : clipIds) {
                Bitmap bitmap = BitmapCache.getCachedBitmap("CACHE_KEY_COMPARE_CLIP" + id);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            // After recycling, this asks the runtime for a collection, which is only a hint.
            System.gc();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_thumbnail_compare, parent, false);

        return new CompareViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CompareViewHolder holder = (CompareViewHolder) viewHolder;

        String clipId = clipIds.get(position);
        // Holders are reused between positions, so visibility is set in both branches. The
        // placeholder keeps its grid slot but is invisible and gets no image.
        if (clipId.equalsIgnoreCase("-1")) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);

            bindBitmap(holder.thumbnail, clipId, position);
            bindBackground(holder.thumbnail, clipId);
        }
    }

    private void bindBitmap(ImageView thumbnail, String clipId, int position) {
        // Clearing first stops a reused holder from showing the previous page while the new bitmap
        // loads.
        thumbnail.setImageDrawable(null);

        if (!suppressBinding) {
            // The names are crossed: "height" is derived from IntHolder.first and "width" from
            // IntHolder.second. Example: for 1920x1080 this gives height 958 and width 530.
            // bindBackground uses the same values and must stay in step.
            int height = IntHolder.first / 2 - 2;
            int width = IntHolder.second / 2 - 10;
            Logger.c("pj--Screen.Width=" + IntHolder.first + "--height=" + height + "--Screen.Height=" + IntHolder.second + "--width=" + width);
            // The adapter position is passed as a string along with the compare cache key, the
            // clip id and the shared task id used for cancelling.
            BitmapCache.bindBitmap(
                     new BindBitmapBean(thumbnail, String.valueOf(position), height, width,
                            "CACHE_KEY_COMPARE_CLIP" + clipId, clipId, bindTaskId)
            );
        }
    }

    private void bindBackground(ImageView thumbnail, String clipId) {
        // The old background is cleared for the same reason as the image in bindBitmap.
        thumbnail.setBackground(null);
        if (!suppressBinding) {
            Integer position = GlobalState.getActiveBoardModel().getClipIndex(clipId);
            // Only a non-negative index, meaning the clip is still on the active board, gets a
            // background drawn for its background type.
            if (position >= 0) {
                Clip clip = GlobalState.getActiveBoardModel().getClipAtIndex(position);

                int height = IntHolder.first / 2 - 2;
                int width = IntHolder.second / 2 - 10;

                thumbnail.setBackground(BoardBackgroundCreator.createDrawable(activity, height, width, clip.getBackgroundType()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return (clipIds == null) ? 0 : clipIds.size();
    }

    public void releaseAll() {
        // Queued loads under bindTaskId are cancelled before the cached bitmaps are recycled.
        TaskExecutor.cancelTask(bindTaskId);
        recycleBitmaps();
    }

    /**
     * Holds the single clip_img view that both bind methods fill.
     */
    class CompareViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        CompareViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.clip_img);
        }
    }

    /**
     * Supports dragging only: swipe flags are always 0, so swipes never start and onSwiped does
     * nothing.
     */
    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            int swipeFlags = 0;

            // A grid allows drags in all four directions; any other layout manager allows only up
            // and down.
            if (layoutManager instanceof GridLayoutManager) {
                // 默认情况下，均支持拖动
                int dragFlags =
                        ItemTouchHelper.LEFT
                                | ItemTouchHelper.RIGHT
                                | ItemTouchHelper.UP
                                | ItemTouchHelper.DOWN;

                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // With three original pages, index 3 is the placeholder and cannot be a target; for
            // example, dragging page 0 onto the blank fourth cell returns false and nothing moves.
            // With any other count, no position is blocked.
            if ((originalCount == 3) && (toPosition == 3)) {
                return false;
            }

            // The item moves to the target and those between shift by one, as notifyItemMoved
            // tells the list; a grid's vertical step passes over a whole row.
            clipIds.add(toPosition, clipIds.remove(fromPosition));
            notifyItemMoved(fromPosition, toPosition);

            // Returning true tells ItemTouchHelper the move has been applied.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // 不处理
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // While an item is being dragged its view gets a highlight colour, which clearView
            // removes.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//不是静止状态
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFA500"));
            }

            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            // 0 is fully transparent, so the highlight is removed once the item is dropped or
            // released.
            viewHolder.itemView.setBackgroundColor(0);
        }
    }
}
