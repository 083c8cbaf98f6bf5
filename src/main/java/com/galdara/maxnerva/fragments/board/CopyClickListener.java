/*
 * Posts a COPY_ELEMENT UI event on the default EventBus for each tap; the event carries only its
 * type, so no element or position goes with it.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

class CopyClickListener implements View.OnClickListener {
    final ElementOperateLayout layout;

    CopyClickListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.COPY_ELEMENT));
    }
}
