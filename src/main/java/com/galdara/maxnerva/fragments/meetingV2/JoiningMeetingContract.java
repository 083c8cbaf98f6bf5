/*
 * Pairs a join presenter, whose three entry points take caller-chosen parameter types CP, JP and
 * VIPP, with the view it reports to after attachView and until detach.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.content.Context;
import android.support.v4.app.FragmentManager;

public interface JoiningMeetingContract {
    interface Presenter<CP, JP, VIPP> {
        void joinMeeting(CP cp);

        void joinMeetingByPassword(JP cp);

        void joinVipMeeting(VIPP vippp);

        void attachView(View view);

        void detach();
    }

    interface View {
        void showError(String message, Throwable e);

        void onJoinSuccess();

        FragmentManager provideFragmentManager();

        Context getContext();

        void onJoinFailed();
    }
}
