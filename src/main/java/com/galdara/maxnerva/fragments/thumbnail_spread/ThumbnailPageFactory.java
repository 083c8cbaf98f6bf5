/*
 * Supplies the pager controller with a new ThumbnailSpreadRvAdapter, bound to the activity's view
 * pager, on each createAdapter call.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleItemAdapter;
import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecyclePagerController;

class ThumbnailPageFactory implements RecyclePagerController.AdapterFactory {
    final ThumbnailSpreadActivity activity;

    ThumbnailPageFactory(ThumbnailSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecycleItemAdapter createAdapter() {
        return new ThumbnailSpreadRvAdapter(activity.viewPager);
    }
}
