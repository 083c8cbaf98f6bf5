/*
 * Toggles the fragment's popup container when the button is clicked. Checked-state changes are
 * ignored.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.view.CheckBoxButton;

import org.greenrobot.eventbus.EventBus;

class PopupToggleListener implements CheckBoxButton.CheckBoxButtonListener {
    
    final FileChooseFragment fragment;
    
    PopupToggleListener(FileChooseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onButtonClick(View v) {
        if(fragment.popContainer.getVisibility() == View.VISIBLE) {
            fragment.hidePopContainer();
        } else {
            // Before showing, a HIDE_ALL_POP_UP_MENU event is posted on the default EventBus so
            // its subscribers can react. The post happens before showPopContainer runs.
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
            fragment.showPopContainer();
        }
    }
    
    @Override
    public void onCheckedChanged(View v, boolean isChecked) {
    
    }
    
}
