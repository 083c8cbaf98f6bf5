/*
 * Handles the reply to the leave-meeting request sent by MeetingMenuPresenter.setMicEnabled.
 * Success and error end alike: the meeting session is reset and an EXITED_MEETING UI event is
 * posted, so subscribers see the exit even when the server call fails. The error path also logs
 * the message and passes the error to the presenter's view.
 */
package com.obsavel.meetmenu.presenter;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.FileLogger;

import org.greenrobot.eventbus.EventBus;

class ExitMeetingCallback implements ResultCallback<String> {
    final MeetingMenuPresenter presenter;

    ExitMeetingCallback(MeetingMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(String result) {
        onExitSucceed(result);
    }

    public void onExitSucceed(String result) {
        FileLogger.getInstance().debug(result);
        MeetingSessionManager.getInstance().reset();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.EXITED_MEETING));
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        // getErrorMessage uses the presenter's context, which onResult sets only for a Fragment
        // view.
        FileLogger.getInstance().debug(throwable.getErrorMessage(presenter.context));
        presenter.view.onError(throwable);
        MeetingSessionManager.getInstance().reset();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.EXITED_MEETING));
    }
}
