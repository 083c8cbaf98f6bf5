/*
 * Decides whether a convert-file error may be retried. A ConvertFileThrowable is retryable only
 * when its error type is zero or more, and any other Throwable always is. ConvertRetryHandler uses
 * this to stop retrying at once on negative types.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class RetryableErrorPredicate implements Predicate {
    final ConvertRetryHandler handler;

    RetryableErrorPredicate(ConvertRetryHandler handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(@NonNull Object obj) throws Exception {
        return test((Throwable) obj);
    }

    public boolean test(@NonNull Throwable error) throws Exception {
        if (error instanceof ConvertFileThrowable) {
            return ((ConvertFileThrowable) error).getErrorType() >= 0;
        }
        return true;
    }
}
