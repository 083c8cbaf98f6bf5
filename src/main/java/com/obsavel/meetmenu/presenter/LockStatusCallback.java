/*
 * Receives the reply to the lock-flag request sent by MeetingMenuPresenter.setAudioEnabled.
 * Success is only logged and changes no state; on error the view's screen is cleared first and the
 * error is then shown on it.
 */
package com.obsavel.meetmenu.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.FileLogger;

class LockStatusCallback implements ResultCallback<Boolean> {
    final MeetingMenuPresenter presenter;

    LockStatusCallback(MeetingMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Boolean result) {
        onLockSucceed(result);
    }

    public void onLockSucceed(Boolean result) {
        FileLogger.getInstance().debug("change lock status succeed");
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.clearScreen();
        presenter.view.onError(throwable);
    }
}
