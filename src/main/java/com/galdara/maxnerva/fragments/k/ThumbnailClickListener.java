/*
 * Opens the thumbnail overview activity when the page number is clicked, then posts an event to
 * close pop-up menus.
 */
package com.galdara.maxnerva.fragments.k;

import android.content.Intent;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.thumbnail_spread.ThumbnailSpreadActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击上面的页数弹出页面预览
 */
class ThumbnailClickListener implements View.OnClickListener {
    final PageControlFragment fragment;

    ThumbnailClickListener(PageControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), ThumbnailSpreadActivity.class);
        fragment.startActivity(intent);
        // overridePendingTransition has to follow startActivity to affect this transition; push_in
        // animates the new screen, and 0 means no exit animation for the current one.
        fragment.getActivity().overridePendingTransition(R.anim.push_in, 0);
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
    }
}
