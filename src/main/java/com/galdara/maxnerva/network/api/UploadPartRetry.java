/*
 * retryWhen handler for one part upload. Each failure is paired with the next of the numbers 1 to
 * 5 through PartRetryCounter, and RetryExhaustedHandler then waits one second before each resend.
 */
package com.galdara.maxnerva.network.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadPartRetry implements Function<Observable<Throwable>, ObservableSource<?>> {
    final UploadPartRequest partUploader;

    UploadPartRetry(UploadPartRequest partUploader) {
        this.partUploader = partUploader;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> attempts) throws Exception {
        return retryPart(attempts);
    }

    public ObservableSource<?> retryPart(@NonNull Observable<Throwable> attempts) throws Exception {
        return attempts
                // 过滤所有的 Throwable 之后，将所有的 Throwable 转换成int 类型的重试次数，固定共计重试 5 次
                .zipWith(Observable.range(1, 5), new PartRetryCounter(this))
                // 重试前等待一秒
                .flatMap(new RetryExhaustedHandler(this));
    }
}
