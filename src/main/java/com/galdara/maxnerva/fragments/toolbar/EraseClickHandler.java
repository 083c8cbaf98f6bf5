/*
 * Switches the tool bar into eraser mode when the eraser is tapped. It closes the pen settings
 * panel, clears the pen and select toggles, and posts events that hide pop-ups and set the stroke
 * mode.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.view.View;

import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeModeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Interface: EraseClickCallback
 * Switches the tool bar to the eraser tool and hides the pen settings panel
 */
class EraseClickHandler implements ToolBarFragment.EraseClickCallback {
    final ToolBarFragment toolBarFragment;

    EraseClickHandler(ToolBarFragment parent) {
        toolBarFragment = parent;
    }

    @Override
    public void onEraseClick() {
      // The panel is hidden and collapsed at once, with none of the down animation the pen button
      // path plays.
      toolBarFragment.penSettingPanel.setVisibility(View.INVISIBLE);
      toolBarFragment.penSettingPanel.setExpand(false);
      toolBarFragment.drawPenButton.setChecked(false);
      toolBarFragment.selectButton.setToggleOff();
      EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
      // ToolBarFragment.onUIEventHandler turns this event into eraser checked and pen unchecked.
      EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Eraser));

    }
}
