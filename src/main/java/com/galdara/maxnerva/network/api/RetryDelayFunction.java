/*
 * Second step of the upload retry handler. It takes the value from RetryErrorTypeFunction and
 * either ends retrying with an error or waits before the next attempt.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryDelayFunction implements Function<Integer, ObservableSource<Long>> {
    final UploadRetryFunction uploadRetryFunction;

    RetryDelayFunction(UploadRetryFunction uploadRetryFunction) {
        this.uploadRetryFunction = uploadRetryFunction;
    }

    @Override
    public ObservableSource<Long> apply(@NonNull Integer attempt) {
        // Negative values can only be error types: -3 ends retrying with ConvertFileThrowable(-3).
        // Attempt numbers from the range are 1 or more and always lead to another attempt.
        if (attempt < 0) {
            return Observable.error(new ConvertFileThrowable(attempt));
        } else {
            // Otherwise wait one second before emitting
            return Observable.timer(1000, TimeUnit.MILLISECONDS);
        }
    }
}
