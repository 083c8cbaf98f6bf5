/*
 * Click handler that does nothing; setting it on PenSettingPanel makes the panel clickable, so the
 * panel takes taps itself.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import android.view.View;

class PenPanelClickListener implements View.OnClickListener {
    final PenSettingPanel panel;

    PenPanelClickListener(PenSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // 空实现：只拦截面板上的点击
    }
}
