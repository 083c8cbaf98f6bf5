/*
 * Handles the same success and error paths as SendVerifCodeCallback, for requests whose result
 * arrives as a String. In both paths loading is dismissed and a toast shown before the view's
 * requestCodeCallback, when set, hears the outcome.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class SendVerifCodeStringCallback implements ResultCallback<String> {

    final CustomVerificationTextView view;

    SendVerifCodeStringCallback(CustomVerificationTextView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(String data) {
        onSendSucceed(data);
    }

    public void onSendSucceed(String data) {
        // The countdown starts first, so the view's timer is already running before any callback
        // code runs.
        view.startCountdown();
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(view.getContext(), view.getContext().getString(R.string.sendMsgSucceed));
        if (view.requestCodeCallback != null) {
            view.requestCodeCallback.onSuccess();
        }
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(view.getContext(), throwable.getErrorMessage(view.getContext()));
        if (view.requestCodeCallback != null) {
            view.requestCodeCallback.onError(throwable);
        }
    }
}
