/*
 * In edit mode, a tap flips the item's checked flag and refreshes that cell in every page
 * RecyclerView that serves the same page. It then posts the new checked count on the EventBus as
 * two flags, so buttons can be shown or hidden.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdara.maxnerva.fragments.bean.ThumbnailSpreadItemBean;
import com.galdara.maxnerva.fragments.eventbus.HideShowContrastDelBtnEvent;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class ItemClickListener implements View.OnClickListener {

    final ThumbnailSpreadRvAdapter adapter;
    final ThumbnailSpreadItemBean item;
    /**
     * The adapter passes the cell's index within its page as position and the page index as
     * adapterPosition.
     */
    final int position, adapterPosition;

    ItemClickListener(ThumbnailSpreadRvAdapter adapter, ThumbnailSpreadItemBean item, int position, int adapterPosition) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        item.setChecked(!item.isChecked());
        LogUtil.debug("ThumbnailSpreadActivityTAG", "rv条目位置=" + position + "/isChecked=" + item.isChecked() + "/条目number" + item.getNumber());
        // The pager can hold several page views; only those whose adapter reports the same page
        // index get the cell redrawn.
        for (RecyclerView rv : adapter.viewPager.pageViews) {
            if (adapterPosition == ((ThumbnailSpreadRvAdapter) rv.getAdapter()).getPageIndex()) {
                rv.getAdapter().notifyItemChanged(position);
            }
        }
        ArrayList<String> checkedItems = adapter.viewPager.getCheckedItems();
        if (checkedItems != null) {
            int checkCount = checkedItems.size();
            LogUtil.debug("ThumbnailSpreadActivityTAG", ".ThumbnailSpreadRvAdapter.itemClick 选中的个数=" + checkCount);
            // The first flag is true when nothing is checked. The second is true for exactly one,
            // or more than four, checked items; for example, 3 checked gives false, false.
            EventBus.getDefault().post(new HideShowContrastDelBtnEvent(checkCount == 0, checkCount == 1 || checkCount > 4));
        }
    }
}
