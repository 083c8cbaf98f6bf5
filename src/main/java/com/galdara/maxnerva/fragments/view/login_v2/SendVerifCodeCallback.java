/*
 * Reports the result of a verification-code request back to a CustomVerificationTextView. Success
 * starts the view's countdown, dismisses loading, shows a sent toast, then notifies the view's
 * requestCodeCallback. An error dismisses loading, toasts the error's message and forwards the
 * throwable to that callback.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class SendVerifCodeCallback implements ResultCallback<CheckVerifCodeInfo> {

    final CustomVerificationTextView view;

    SendVerifCodeCallback(CustomVerificationTextView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(CheckVerifCodeInfo data) {
        onSendSucceed(data);
    }

    public void onSendSucceed(CheckVerifCodeInfo data) {
        view.startCountdown();
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(view.getContext(), view.getContext().getString(R.string.sendMsgSucceed));
        // requestCodeCallback may be null, in which case only the view and the toast react.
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
