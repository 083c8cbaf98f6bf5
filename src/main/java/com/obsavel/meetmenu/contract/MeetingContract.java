/*
 * Defines the two sides of a meeting screen's view and presenter. The View offers loading,
 * exit-enable, toast, error, clear and finish hooks, exposes a Context, and inherits error
 * reporting from ErrorCallback. The Presenter, a ResultCallback typed on that View, takes user
 * actions: start, leave or end a meeting, set its name, toggle audio, video, speaker, mic, call
 * and recording, set per-peer volume or mute, and handle back presses.
 */
package com.obsavel.meetmenu.contract;

import android.content.Context;

import com.obsavel.meetmenu.callback.ErrorCallback;
import com.obsavel.meetmenu.callback.ResultCallback;

public interface MeetingContract {
    interface View extends ErrorCallback {
        public void showLoading();
        public void setExitEnabled(boolean isEnabled);
        public void hideLoading();
        public void showToast(String errorMessage);
        public void showError();
        public void showErrorMessage(String errorMessage);
        void clearScreen();
        void finishActivity();

        Context getContext();
    }

    interface Presenter extends ResultCallback<MeetingContract.View> {

        void startMeeting();

        void setMeetingName(String meetingName);

        void setUserVolume(String peerId, int volume);

        void setUserMuted(String peerId, boolean muted);

        void setAudioEnabled(boolean isEnabled);

        void endMeeting();

        void setVideoEnabled(boolean isEnabled);

        void setSpeakerEnabled(boolean isEnabled);

        void leaveMeeting();

        void setMicEnabled(boolean isEnabled);

        void toggleCall();

        void setRecording(boolean b);

        void onBackPressed();
    }

}
