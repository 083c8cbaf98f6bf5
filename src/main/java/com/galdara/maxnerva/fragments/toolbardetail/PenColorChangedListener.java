/*
 * Links the colour palette to the pen: any colour picked on ColorPickView marks the more-colours
 * pie as the chosen colour pie and posts that colour as a StrokeColorEvent on the default
 * EventBus.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeColorEvent;

import org.greenrobot.eventbus.EventBus;

class PenColorChangedListener implements ColorPickView.OnColorChangedListener {
    final PenSettingPanel panel;

    PenColorChangedListener(PenSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onColorChanged(int color) {
        panel.selectPie(panel.moreColorPie, panel.colorPies);
        EventBus.getDefault().post(new StrokeColorEvent(color));
    }
}
