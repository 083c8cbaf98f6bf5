/*
 * Turns each value from ConvertRetryCountFunction into a retry decision. A non-negative attempt
 * number emits after a one-second timer, which signals another try. A negative value becomes an
 * error whose ConvertFileThrowable type is that value, ending the signal stream.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class ConvertRetryDelayFunction implements Function {
    final ConvertRetryHandler handler;

    ConvertRetryDelayFunction(ConvertRetryHandler handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(@NonNull Object obj) throws Exception {
        return apply((Integer) obj);
    }

    public ObservableSource<Long> apply(@NonNull Integer attempt) {
        // Attempt numbers from the range are 1..180, so only error types passed through by
        // ConvertRetryCountFunction reach the error branch.
        if (attempt.intValue() >= 0) {
            return Observable.timer(1000, TimeUnit.MILLISECONDS);
        }
        // Example: -3 becomes new ConvertFileThrowable(-3).
        return Observable.error(new ConvertFileThrowable(attempt.intValue()));
    }
}
