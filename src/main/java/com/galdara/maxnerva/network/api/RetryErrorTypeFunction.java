/*
 * First step of the upload retry handler. It pairs each error with its attempt number and decides
 * which number goes on to RetryDelayFunction.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

class RetryErrorTypeFunction implements BiFunction<Throwable, Integer, Integer> {
    final UploadRetryFunction uploadRetryFunction;

    RetryErrorTypeFunction(UploadRetryFunction uploadRetryFunction) {
        this.uploadRetryFunction = uploadRetryFunction;
    }

    @Override
    public Integer apply(@NonNull Throwable throwable, @NonNull Integer integer) throws Exception {
        // Only a ConvertFileThrowable can override the attempt number. Type 1, a non-negative
        // type, or any other throwable keeps the attempt number, so the retry goes ahead.
        if (throwable instanceof ConvertFileThrowable) {
            int errorType = ((ConvertFileThrowable) throwable).getErrorType();
            // A negative error type replaces the attempt number
            if (errorType < 0) {
                return errorType;
            }
        }
        return integer;
    }
}
