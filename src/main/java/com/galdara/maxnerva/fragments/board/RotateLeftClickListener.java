/*
 * Posts a ROTATE_ELEMENT_LEFT UI event on the default EventBus for each tap, with nothing beyond
 * the event type.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

class RotateLeftClickListener implements View.OnClickListener {
    final ElementOperateLayout layout;

    RotateLeftClickListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ROTATE_ELEMENT_LEFT));
    }
}
