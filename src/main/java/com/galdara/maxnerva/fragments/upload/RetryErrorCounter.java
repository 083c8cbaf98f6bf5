/*
 * Pairs each upload error with its retry number, logs the error, and passes the number on to
 * RetryTickMapper.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.util.FileLogger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

class RetryErrorCounter implements BiFunction {

    final RetryHandler retryHandler;

    RetryErrorCounter(RetryHandler aRetryHandler) {
        this.retryHandler = aRetryHandler;
    }

    @Override
    public Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {
        return logRetryError((Throwable) o, (Integer) o2);
    }

    /**
     * The error is only logged. The returned number is the count from RetryHandler's range (1, 2
     * or 3).
     */
    public Integer logRetryError(@NonNull Throwable aThrowable, @NonNull Integer aInteger) throws Exception {
        aThrowable.printStackTrace();
        FileLogger.getInstance().debug(aThrowable.getMessage());
        return aInteger;
    }
}
