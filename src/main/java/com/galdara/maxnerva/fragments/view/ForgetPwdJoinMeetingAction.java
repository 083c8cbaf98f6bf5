/*
 * Handles the final Next on the forget-password dialog: hides all pop-up menus, opens the
 * join-meeting screen only when not logged in, posts a close event, then finishes the dialog.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;

import com.galdara.maxnerva.fragments.eventbus.ForgetPwdCloseEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;

import org.greenrobot.eventbus.EventBus;

/**
 * 隐藏弹出菜单，未登录时打开加入会议界面，然后关闭
 * */
class ForgetPwdJoinMeetingAction implements BaseSettingDialog.NextClickListener {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdJoinMeetingAction(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // When loginState is true no screen is opened; the menus still hide and the dialog still
        // closes.
        if (!dialog.loginState) {
            Intent intent = new Intent(dialog, JoiningMeetingActivityV2.class);
            dialog.startActivity(intent);
        }
        EventBus.getDefault().post(new ForgetPwdCloseEvent());
        dialog.finish();
    }
}
