package com.obsavel.meetmenu.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * Both success and error are ignored, so kick and close results never reach the user.
 */
class NoOpCallback implements ResultCallback<Boolean> {
    final MeetingMenuPresenter presenter;

    NoOpCallback(MeetingMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Boolean result) {
        onIgnoredResult(result);
    }

    public void onIgnoredResult(Boolean result) {
    }

    @Override
    public void onError(VPanelThrowable throwable) {
    }
}
