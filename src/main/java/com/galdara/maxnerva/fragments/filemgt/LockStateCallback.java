/*
 * Only logs the outcome. On success it writes the requested lock state to the debug log, and on
 * error it prints the stack trace; the fragment's views are not touched.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.util.Log;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * 锁定/解锁会议请求的回调。
 */
class LockStateCallback implements ResultCallback<Boolean> {

    final FileChooseFragment fragment;

    /**
     * The requested state, captured when the callback is created. The server's Boolean result is
     * not included in the log line.
     */
    final boolean lockState;

    LockStateCallback(FileChooseFragment fragment, boolean lockState) {
        this.fragment = fragment;
        this.lockState = lockState;
    }

    @Override
    public void onSucceed(Boolean result) {
        logLockResult(result);
    }

    public void logLockResult(Boolean result) {
        Log.d("TAG", "onSucceed: 锁定/解锁会议操作成功 = curLockState = " + lockState);
    }

    @Override
    public void onError(VPanelThrowable error) {

        error.printStackTrace();
    }

}
