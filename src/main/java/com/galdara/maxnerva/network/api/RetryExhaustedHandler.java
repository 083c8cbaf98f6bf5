/*
 * Runs for each numbered retry of one part upload, reaching the session through UploadPartRetry
 * and UploadPartRequest. Every attempt waits one second before resubscribing. On attempt 5 it also
 * hides the loading indicator, posts a toast event with the HTTP error text and cancels the whole
 * upload session.
 */
package com.galdara.maxnerva.network.api;

import com.obsavel.network.R;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.LoadingUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

class RetryExhaustedHandler implements Function<Integer, ObservableSource<Long>> {
    final UploadPartRetry retryHandler;

    RetryExhaustedHandler(UploadPartRetry retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Override
    public ObservableSource<Long> apply(@NonNull Integer attempt) throws Exception {
        return onRetriesExhausted(attempt);
    }

    /**
     * 有重试机制,重试等待一秒
     */
    public ObservableSource<Long> onRetriesExhausted(@NonNull Integer attempt) {
        // Attempts come from PartRetryCounter's 1..5 range, so 5 is the last one; the one-second
        // timer is still returned after cancelling.
        if (attempt == 5) {
            LoadingUtils.dismissLoading();
            LogUtil.info("kx--断开了请求！！");
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent
                    , retryHandler.partUploader.session.context.getString(R.string.error_http_exception)));
            //上传失败，取消上传
            retryHandler.partUploader.session.cancel();
        }
        return Observable.timer(1000L, TimeUnit.MILLISECONDS);
    }
}
