package com.galdara.maxnerva.fragments.utility;

import android.app.Application;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.GetTempTokenResult;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

/**
 * Result of ZegoUtil.initZego's temp-token request: success sets the SDK up and reports true,
 * an error reports false.
 */
final class TempTokenCallback implements ResultCallback<GetTempTokenResult> {
    final ZegoUtil util;
    final Application application;
    final ZegoUtil.BooleanCallback callback;

    TempTokenCallback(ZegoUtil util, Application application, ZegoUtil.BooleanCallback callback) {
        this.util = util;
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void onSucceed(GetTempTokenResult result) {
        util.setupIfNeeded(application);
        if (callback != null) callback.onResult(true);
    }

    @Override
    public void onError(VPanelThrowable error) {
        LogUtil.error("pj--zegoUtil--initZego failed: " + error.getErrorCode());
        if (callback != null) callback.onResult(false);
    }
}
