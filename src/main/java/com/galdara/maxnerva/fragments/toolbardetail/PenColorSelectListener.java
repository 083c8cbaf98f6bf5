/*
 * Handles taps on the colour pies of PenSettingPanel.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeColorEvent;

import org.greenrobot.eventbus.EventBus;

class PenColorSelectListener implements SingleColorPie.OnActiveChangedListener {
    final PenSettingPanel panel;

    PenColorSelectListener(PenSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onActiveChanged(SingleColorPie pie) {
        // An ordinary pie becomes the only selected colour, its colour is posted and the palette
        // is hidden; the more-colours pie only toggles the palette, leaving its own active flag as
        // PieClickListener flipped it and posting no colour.
        if (pie != panel.moreColorPie) {
            panel.selectPie(pie, panel.colorPies);
            EventBus.getDefault().post(new StrokeColorEvent(pie.getPieColor()));

            panel.setExpand(false);
        } else {
            panel.setExpand(!panel.expanded);
        }
    }
}
