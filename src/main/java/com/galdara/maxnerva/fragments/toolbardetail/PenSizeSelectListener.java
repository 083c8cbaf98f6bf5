/*
 * Handles taps on the three size pies of PenSettingPanel.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeWidthEvent;

import org.greenrobot.eventbus.EventBus;

class PenSizeSelectListener implements SingleColorPie.OnActiveChangedListener {
    final PenSettingPanel panel;

    PenSizeSelectListener(PenSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onActiveChanged(SingleColorPie pie) {
        int penSize = -1;
        // The tapped pie is highlighted first, so with the switch on a tap on the large pie still
        // leaves it selected and then returns without posting, keeping the switch width.
        panel.selectPie(pie, panel.sizePies);

        if (pie == panel.penSmall) {
            penSize = 1;
        } else if (pie == panel.penMedium) {
            penSize = 2;
        } else if (pie == panel.penLarge) {
            if (panel.penSwitchOn) {
                return;
            }
            penSize = 3;
        }
        // -1 marks a pie that is none of the three; penSize is then kept and penWidthOf(-1) posts
        // the default width 3.
        if (penSize != -1) {
            panel.penSize = penSize;
        }
        EventBus.getDefault().post(new StrokeWidthEvent(PenWidths.penWidthOf(penSize)));
    }
}
