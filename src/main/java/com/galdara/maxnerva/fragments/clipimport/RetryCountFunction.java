/*
 * Ignores the Throwable and returns the Integer unchanged, so pairing any error with 2 yields 2.
 */
package com.galdara.maxnerva.fragments.clipimport;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

class RetryCountFunction implements BiFunction<Throwable, Integer, Integer> {
    final ClipRetryFunction retryHandler;

    RetryCountFunction(ClipRetryFunction clipRetryFunction) {
        this.retryHandler=clipRetryFunction;
    }

    @Override
    public Integer apply(@NonNull Throwable throwable, @NonNull Integer integer) throws Exception {
        return integer;
    }
}
