/*
 * Final-step handler for the email reset dialog. It posts a HIDE_ALL_POP_UP_MENU UIEvent and
 * starts JoiningMeetingActivityV2 only when loginState is false. It then posts a
 * MarkerEventFoxtrot and finishes the dialog.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;

import com.galdara.maxnerva.fragments.eventbus.MarkerEventFoxtrot;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;

import org.greenrobot.eventbus.EventBus;

class MeetingJoinAfterResetCallback implements BaseSettingDialog.NextClickListener {
    final SettingsForgetPwdByEmailDialog dialog;

    MeetingJoinAfterResetCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {

        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        if (!dialog.loginState) {
            Intent sbIntent = new Intent(dialog, JoiningMeetingActivityV2.class);
            dialog.startActivity(sbIntent);
        }
        // Both events are posted on the default EventBus before finish is called.
        EventBus.getDefault().post(new MarkerEventFoxtrot());
        dialog.finish();
    }
}
