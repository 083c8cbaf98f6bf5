/*
 * Continues loginVoiceRoom after ZegoUtil.initZego re-initialises the voice engine, which happens
 * when no server address is stored. True retries the room login with a new presenter-bound
 * LoginCallback and marks the login pending until that callback clears it; false, or a login call
 * returning false, plays the error sound and finishes the view's activity.
 */
package com.obsavel.meetmenu.presenter;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.utility.ZegoUtil;
import com.galdara.maxnerva.util.SoundPlayer;

class LoginRetryCallback implements ZegoUtil.BooleanCallback {
    final MeetingMenuPresenter presenter;

    LoginRetryCallback(MeetingMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(boolean result) {
        if (result) { // retry
            if (ZegoAppHelper.getLiveRoom().loginRoom(
                    MeetingSessionManager.getInstance().meetingSubject, 2, presenter.new LoginCallback())) {
                presenter.loginPending = true;
            } else {
                SoundPlayer.getInstance().playError();
                presenter.view.finishActivity();
            }
        } else {
            SoundPlayer.getInstance().playError();
            presenter.view.finishActivity();
        }
    }
}
