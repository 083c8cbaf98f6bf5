/*
 * Maps any Integer to a one-shot Observable.timer and ignores the value, so each retry it handles
 * waits a fixed 1000 ms, whatever the attempt number.
 */
package com.galdara.maxnerva.fragments.clipimport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryDelayFunction implements Function<Integer,ObservableSource<Long>> {
    final ClipRetryFunction retryHandler;

    RetryDelayFunction(ClipRetryFunction clipRetryFunction) {
        this.retryHandler=clipRetryFunction;
    }

    @Override
    public ObservableSource<Long> apply(@NonNull Integer integer) throws Exception {
        return Observable.timer(1000L, TimeUnit.MILLISECONDS);
    }
}
