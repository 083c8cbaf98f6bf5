/*
 * Adapts one page of clip thumbnails for a RecycleViewPager; a page with any items reports six
 * slots. For each slot it chooses an empty cell or a clip cell and shows a spinning loader while
 * the clip's bitmap is not ready. It starts an asynchronous load through BitmapCache once the
 * board clip is prepared, or synchronized during a meeting. When a load finishes, a
 * ThumbnailItemEvent delivered on the main thread rebinds the tap handler. A tap selects the clip,
 * or toggles a check mark in edit mode. The constructor registers the adapter on the default
 * EventBus, so destroy must be called to unregister it.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.BindBitmapBean;
import com.galdara.maxnerva.fragments.bean.ThumbnailSpreadItemBean;
import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.eventbus.ThumbnailItemEvent;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleItem;
import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleItemAdapter;
import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleViewPager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.DisplayUtils;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThumbnailSpreadRvAdapter extends RecycleItemAdapter<ThumbnailSpreadItemBean> {

    /**
     * This is the adapter's own list; setItems refills the same list object, and recycle and
     * destroy empty it.
     */
    private ArrayList<RecycleItem> items;
    /**
     * Set only by setAllChecked. In edit mode, taps toggle checks and ready cells show their check
     * box.
     */
    private boolean editMode;
    /**
     * Shared with ItemClickListener, which reaches the other pages' RecyclerViews through it.
     */
    RecycleViewPager viewPager;

    ThumbnailSpreadRvAdapter(RecycleViewPager viewPager) {
        this.viewPager = viewPager;
        // Registration lets handleBindBitmapCompletedEvent receive events; destroy undoes it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void setItems(ArrayList<ThumbnailSpreadItemBean> items) {
        // A null list is ignored, leaving the current items and the paused state as they were.
        if (items != null) {
            LogUtil.debug("ThumbnailSpreadActivityTAG", ".ThumbnailSpreadRvAdapter.notifyDataSetChanged rv索引:" + getPageIndex());
            if (this.items == null) {
                this.items = new ArrayList<>();
            } else {
                this.items.clear();
            }
            // Copies the element references, so later adds or removes on the caller's list do not
            // change this page.
            this.items.addAll(items); // 装载数据
            // paused must be cleared before the refresh so the rebinding starts bitmap loads and
            // spinners again.
            paused = false;
            notifyDataSetChanged();
            bitmapsReleased = false;
        }
    }

    @Override
    public void releaseBitmaps() {
        LogUtil.debug("ThumbnailSpreadActivityTAG", ".ThumbnailSpreadRvAdapter.notifyRemoveBitmap");
        // paused is set before the refresh, so every rebound cell clears its image and starts no
        // new load.
        paused = true;
        notifyDataSetChanged();
        bitmapsReleased = true;
    }

    @Override
    public int getItemViewType(int position) {
        RecycleItem ri = items.get(position);
        // Returns type 0 (empty cell) when the item type is 0 or its id is not found on the active
        // board's clip group, and type 1 (clip cell) otherwise.
        return ri.getItemType() == 0 || GlobalState.getActiveBoardModel().getClipGroup().getClipById(ri.getId()) == null ? 0 : 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LogUtil.debug("ThumbnailSpread", ".ThumbnailSpreadRvAdapter.onCreateViewHolder");
        RecyclerView.ViewHolder holder;
        // View type 0 inflates the empty layout; any other value inflates the clip layout with a
        // ClipViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_thumbnail_spread_item_empty, parent, false);
            holder = new EmptyViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_thumbnail_spread_item, parent, false);
            holder = new ClipViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty cells need no binding.
        if (holder instanceof ClipViewHolder) {
            ThumbnailSpreadItemBean item = (ThumbnailSpreadItemBean) items.get(position);
            final ClipViewHolder clipViewHolder = (ClipViewHolder) holder;
            // The check box is visible only in edit mode and only on a cell whose bitmap is ready.
            setCheckVisible(clipViewHolder.checkBox, isBitmapPending(item));
            clipViewHolder.checkBox.setImageResource(item.isChecked() ? R.drawable.checkbox_sel : R.drawable.checkbox_nor);
            // The spinner runs while the bitmap is pending, but not after releaseBitmaps has
            // paused the page.
            setLoadingVisible(clipViewHolder.loadingImage, isBitmapPending(item) && !paused);
            setClipBitmap((ClipViewHolder) holder, item);
            clipViewHolder.indexText.setText(String.valueOf(item.getNumber()));
            // The listener depends on the pending state and on edit mode, so it is replaced on
            // every bind.
            bindClickListener(item, clipViewHolder.itemView, getPageIndex(), clipViewHolder.getAdapterPosition());
        }
    }

    /**
     * Returns false for a null item or one without a clone clip, and true when the clip is missing
     * from the active board. Otherwise it returns true if the cached spread bitmap for the clip is
     * absent or recycled, or if the clip is not ready. Ready means synchronized during a meeting
     * and prepared otherwise.
     */
    private boolean isBitmapPending(ThumbnailSpreadItemBean item) {
        boolean bitmapPending = true;
        if (item != null && item.getCloneClip() != null) {
            String clipId = item.getCloneClip().getId();
            Clip clip = GlobalState.getActiveBoardModel().getClipGroup().getClipById(clipId);
            if (clip != null) {
                Bitmap bm = BitmapCache.getCachedBitmap("CACHE_KEY_SPREAD_CLIP" + clipId);
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    bitmapPending = !clip.hasSynchronized;
                } else {
                    bitmapPending = !clip.isPrepared;
                }
                bitmapPending = bm == null || bm.isRecycled() || bitmapPending;
            } else {
                bitmapPending = true;
            }
        } else {
            bitmapPending = false;
        }
        return bitmapPending;
    }

    private void setCheckVisible(ImageView imageView, boolean isBitmapPending) {
        if (editMode) {
            imageView.setVisibility(isBitmapPending ? View.GONE : View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void setLoadingVisible(ImageView imageView, boolean isBitmapPending) {
        if (isBitmapPending) {
            imageView.setVisibility(View.VISIBLE);
            // Clearing first restarts the rotation from its beginning on a view that is being
            // rebound.
            imageView.clearAnimation();
            imageView.startAnimation(AnimationUtils.loadAnimation(viewPager.getContext().getApplicationContext(), R.anim.rotate_anim));
        } else {
            imageView.setVisibility(View.GONE);
            imageView.clearAnimation();
        }
    }

    private void setClipBitmap(final ClipViewHolder holder, ThumbnailSpreadItemBean item) {
        Clip clip = item.getCloneClip();
        // The old image and background are cleared first, so a reused view never keeps another
        // clip's thumbnail, even when paused ends the method below.
        holder.clipImage.setBackground(null);
        holder.clipImage.setImageDrawable(null);
        if (paused) {
            LogUtil.debug("ThumbnailSpreadActivityTAG", "rvadapter setClipBitmap is2RemoveBitmap=true return");
            return;
        }
        holder.clipImage.setBackgroundResource(BoardBackgroundCreator.getBackgroundRes(viewPager.getContext().getApplicationContext(), clip.getBackgroundType()));

        Clip dbClip = GlobalState.getActiveBoardModel().getClipGroup().getClipById(clip.getId());
        // A load starts only when the board's copy of the clip is ready; otherwise the cell shows
        // just its board background.
        if (dbClip != null && (MeetingSessionManager.getInstance().hasMeetingId() ? dbClip.hasSynchronized : dbClip.isPrepared)) {

            // The key is the slot's index across all pages at six per page; for example, position
            // 2 on page 3 gives 20.
            String key = String.valueOf(holder.getAdapterPosition() + getPageIndex() * 6);
            // Three columns share the width held in IntHolder.first minus 30dp. For example, 1110
            // px minus 60 px (density 2) gives 350 px wide, and 350 / 1.85 truncates to 189 px
            // high.
            int imgW = (IntHolder.first - DisplayUtils.dpToPx(holder.itemView.getContext(), 30F)) / 3;
            int imgH = (int) (imgW / 1.85f);
            BindBitmapBean bitmapBean = new BindBitmapBean(holder.clipImage, holder.loadingImage, holder.checkBox, key, imgW, imgH, "CACHE_KEY_SPREAD_CLIP" + clip.getId(), clip.getId(), cacheTag, holder.itemView, item, getPageIndex(), holder.getAdapterPosition());

            // BitmapCache loads the bitmap into the cell under cacheTag, which cancelBitmapLoading
            // uses to cancel this adapter's pending loads.
            BitmapCache.bindBitmap(bitmapBean);
        }
    }

    /**
     * A pending cell gets no listener, so taps do nothing until handleBindBitmapCompletedEvent
     * rebinds it. In edit mode a tap toggles the check; otherwise it selects the clip. pageIndex
     * is stored in ItemClickListener's adapterPosition field.
     */
    private void bindClickListener(ThumbnailSpreadItemBean item, View itemView, int pageIndex, int position) {
        if (isBitmapPending(item)) {
            itemView.setOnClickListener(null);
        } else {
            if (editMode) {
                itemView.setOnClickListener(new ItemClickListener(this, item, position, pageIndex));
            } else {
                String clipId = item.getCloneClip().getId();
                itemView.setOnClickListener(new ClipSelectClickListener(this, clipId));
            }
        }
    }

    /**
     * Does nothing when the clip is already active. Otherwise it activates the clip and, during a
     * meeting, also shows it through the board model cast to ClipEditorView.
     */
    final void selectClip(String clipId) {
        if (!GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId().equals(clipId)) {
            GlobalState.getActiveBoardModel().activateClip(clipId);
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ClipEditorView editorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                editorView.showClipById(clipId);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty page always reports six slots; a null or empty list reports none.
        return items == null || items.isEmpty() ? 0 : 6;
    }

    /**
     * Turns edit mode on or off; turning it off also unchecks every item. Pending loads are then
     * cancelled and every cell is rebound, so check boxes, spinners and listeners follow the new
     * mode.
     */
    @Override
    public void setAllChecked(boolean checked) {
        editMode = checked;
        if (!checked) {
            if (items != null) {
                for (RecycleItem item : items) {
                    if (item.isChecked()) {
                        item.setChecked(false);
                    }
                }
            }
        }
        cancelBitmapLoading();
        notifyDataSetChanged();
    }

    /**
     * Runs on the main thread after a load completes. Every registered adapter receives each such
     * event, not only the adapter that started the load. It shows the image view carried by the
     * event only in edit mode and rebinds the event's view now that its bitmap is ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBindBitmapCompletedEvent(ThumbnailItemEvent event) {
        if (event.getImageView() != null) {
            event.getImageView().setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
        if (event.getView() != null) {
            bindClickListener(event.getItem(), event.getView(), event.getPosition(), event.getSpan());
        }
    }

    public void cancelBitmapLoading() {
        BitmapCache.cancelLoading(cacheTag);
    }

    /**
     * The EventBus holds this adapter until this runs, so it must be called when the page is
     * discarded.
     */
    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Unlike destroy, this keeps the EventBus registration, so setItems can fill the page again;
     * until then the item count is zero.
     */
    @Override
    public void recycle() {
        LogUtil.debug("ThumbnailSpreadActivityTAG", ".ThumbnailSpreadRvAdapter.notifyClearData");
        if (items != null) {
            items.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the four child views once per holder, so binding does not repeat findViewById.
     */
    private class ClipViewHolder extends RecyclerView.ViewHolder {
        ImageView clipImage;
        ImageView loadingImage;
        ImageView checkBox;
        TextView indexText;

        ClipViewHolder(View itemView) {
            super(itemView);
            clipImage = itemView.findViewById(R.id.clip_img);
            loadingImage = itemView.findViewById(R.id.clip_loading);
            indexText = itemView.findViewById(R.id.index_tv);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
