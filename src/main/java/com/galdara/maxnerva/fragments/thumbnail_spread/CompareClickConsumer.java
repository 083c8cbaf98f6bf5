/*
 * Opens the compare screen for the pages checked in the activity's view pager, passing their ids
 * as a string list extra under CHECKED_ITEM_IDS.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.content.Intent;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class CompareClickConsumer implements Consumer<Object> {
    final ThumbnailSpreadActivity activity;

    CompareClickConsumer(ThumbnailSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object accept) throws Exception {
        ArrayList<String> checkedItems = activity.viewPager.getCheckedItems();

        Intent intent = new Intent(activity, ThumbnailCompareActivity.class);
        intent.putStringArrayListExtra("CHECKED_ITEM_IDS", checkedItems);
        activity.startActivity(intent);
        // push_in animates the incoming screen, and 0 means the screen being left gets no exit
        // animation.
        activity.overridePendingTransition(R.anim.push_in, 0);
    }
}
