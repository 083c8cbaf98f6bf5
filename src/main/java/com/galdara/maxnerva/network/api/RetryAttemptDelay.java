/*
 * Decides what each retry signal from RetryDelayHandler does. A negative value ends the retries
 * with a ConvertFileThrowable carrying that value. Any other value waits 1500 ms and then emits,
 * which makes retryWhen resubscribe.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryAttemptDelay implements Function<Integer, ObservableSource<Long>> {
    final RetryDelayHandler retryHandler;

    RetryAttemptDelay(RetryDelayHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Override
    public ObservableSource<Long> apply(@NonNull Integer tryTime) throws Exception {
        return delayFor(tryTime);
    }

    public ObservableSource<Long> delayFor(@NonNull Integer tryTime) {
        ObservableSource<Long> result;
        // A negative value can only be a convert error type, so the original type is preserved,
        // e.g. -3 in gives ConvertFileThrowable(-3) out.
        if (tryTime < 0)
            result = Observable.error(new ConvertFileThrowable(tryTime));
        else
            result = Observable.timer(1500L,
                    TimeUnit.MILLISECONDS);
        return result;
    }
}
