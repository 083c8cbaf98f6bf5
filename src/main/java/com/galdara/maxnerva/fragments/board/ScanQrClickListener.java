/*
 * Posts a SCAN_QR UI event on the default EventBus for each tap; the event carries only its type,
 * with no QR text attached.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

class ScanQrClickListener implements View.OnClickListener {
    final ElementOperateLayout layout;

    ScanQrClickListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SCAN_QR));
    }
}
