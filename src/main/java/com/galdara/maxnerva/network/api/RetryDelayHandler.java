/*
 * Builds the retryWhen signal for a polled request. Each upstream error is numbered through
 * RetryAttemptCounter and then delayed or failed by RetryAttemptDelay, so polling can last about
 * 180 × 1.5 s = 270 s.
 */
package com.galdara.maxnerva.network.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 延迟：一次 1500 毫秒，重试次数：180 次
 */
class RetryDelayHandler implements Function<Observable<Throwable>, ObservableSource<?>> {
    final FileUploadTask session;

    RetryDelayHandler(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> retryObservable) throws Exception {
        return delayRetries(retryObservable);
    }

    public ObservableSource<?> delayRetries(@NonNull Observable<Throwable> retryObservable) throws Exception {
        return retryObservable
                // 过滤所有的 Throwable 之后，将所有的 Throwable 转换成int 类型的重试次数，固定共计重试 180 次
                .zipWith(Observable.range(1, 180), new RetryAttemptCounter(this))
                // 重试前等待 1.5 秒
                .flatMap(new RetryAttemptDelay(this));
    }
}
