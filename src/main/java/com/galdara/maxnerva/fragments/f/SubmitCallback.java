/*
 * Handles the outcome of the score submission for a ScoreDialogFragment. On success it shows a
 * confirmation toast and starts a one-second timer whose DismissDelayConsumer closes the dialog
 * and hides the loading indicator. On error it hides the loading indicator at once and shows the
 * error text, leaving the dialog open so the user can try again.
 */
package com.galdara.maxnerva.fragments.f;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class SubmitCallback implements ResultCallback {
    /**
     * Package-visible so that DismissDelayConsumer can reach the dialog through this callback.
     */
    final ScoreDialogFragment dialog;

    SubmitCallback(ScoreDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(Object o) {
        // The result is cast to Boolean, but showSuccess never reads it, so every success call
        // shows the same message.
        showSuccess((Boolean) o);
    }

    public void showSuccess(Boolean result) {
        ToastUtils.showShortToast(dialog.getContext(), dialog.getContext().getString(R.string.score_commit_succeed));
        // The timer emits a single Long after 1000 ms, and it is observed on the main thread
        // because the consumer dismisses a dialog fragment; the loading indicator stays visible
        // during that second.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DismissDelayConsumer(this));
    }

    @Override
    public void onError(VPanelThrowable t) {
        // The indicator is hidden before the toast, and the dialog is not dismissed, so the
        // entered scores stay in place.
        LoadingUtils.dismissLoading();
        String message = t.getErrorMessage(dialog.getContext());
        ToastUtils.showShortToast(dialog.getContext(), message);
    }
}
