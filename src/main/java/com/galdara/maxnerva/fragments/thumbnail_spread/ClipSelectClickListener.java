/*
 * Handles a tap on a ready thumbnail outside edit mode. It posts three events on the default
 * EventBus: one to hide all pop-up menus and the two marker events. It then asks the adapter to
 * make the tapped clip the active one.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.MarkerEventAlpha;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventUniform;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

class ClipSelectClickListener implements View.OnClickListener {

    final ThumbnailSpreadRvAdapter adapter;
    final String clipId;

    ClipSelectClickListener(ThumbnailSpreadRvAdapter adapter, String clipId) {
        this.adapter = adapter;
        this.clipId = clipId;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        EventBus.getDefault().post(new MarkerEventAlpha());
        EventBus.getDefault().post(new MarkerEventUniform());
        // This runs after the events are posted; selectClip leaves the board unchanged when this
        // clip is already the active one.
        adapter.selectClip(clipId);
    }
}
