/*
 * Turns a retry count into a one-second delay before the chunk stream is resubscribed. On the
 * third count it also ends the share: it hides the loading view, resets ShareManager's state,
 * posts a failure toast, and cancels the ClipUploader.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.fragments.qrcode.ShareManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryTickMapper implements Function {

    final RetryHandler retryHandler;

    RetryTickMapper(RetryHandler aRetryHandler) {
        this.retryHandler = aRetryHandler;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return onRetryTick((Integer) o);
    }

    public ObservableSource<Long> onRetryTick(@NonNull Integer aInteger) {
        //最后一次重试时放弃分享并提示
        if (aInteger == 3) {
            LoadingUtils.dismissLoading();
            ShareManager.getInstance().sharing = false;
            ShareManager.getInstance().lastShareTime = null;
            EventBus.getDefault().post(new ShowToastEvent(
                    ShowToastEvent.EventBusMsgType.ShowOtherContentEvent,
                    retryHandler.pipeline.uploader.context.getString(R.string.share_defeated_check_net)
            ));
            // Cancelling stops any further clips from being requested, but the current page's
            // timer is still returned below.
            retryHandler.pipeline.uploader.cancel();
        }

        // Every count, including 3, leads to a 1000 ms wait before the next resubscription signal.
        return Observable.timer(1000, TimeUnit.MILLISECONDS);
    }
}
