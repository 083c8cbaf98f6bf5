/*
 * Toggles the menu fragment's member list. If the list is not visible, it shades the left panel
 * and starts the fragment's expand animation on the list; otherwise it sets the panel to white and
 * starts the collapse animation. The choice rests only on the list's current visibility.
 */
package com.obsavel.meetmenu.ui;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import io.reactivex.functions.Consumer;

class ToggleBackgroundConsumer implements Consumer<Object> {
    final MeetingMenuFragment menu;

    ToggleBackgroundConsumer(MeetingMenuFragment menu) {
        this.menu = menu;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (menu.memberList.getVisibility() != View.VISIBLE) {
            menu.leftPanel.setBackgroundColor(
                    Color.parseColor("#EDEDED"));
            Animation animation = menu.getListExpandAnimation();
            menu.memberList.startAnimation(animation);
        } else {
            menu.leftPanel.setBackgroundColor(
                    Color.parseColor("#FFFFFF"));
            Animation animation = menu.getListCollapseAnimation();
            menu.memberList.startAnimation(animation);
        }
    }
}
