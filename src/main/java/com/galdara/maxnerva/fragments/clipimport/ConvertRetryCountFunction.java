/*
 * Zips each error passed on by ConvertRetryHandler with its attempt number from 1 to 180,
 * producing the value that ConvertRetryDelayFunction acts on. A ConvertFileThrowable with a
 * negative error type yields that type instead of the count; every other error yields the attempt
 * number unchanged.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

class ConvertRetryCountFunction implements BiFunction {
    final ConvertRetryHandler handler;

    ConvertRetryCountFunction(ConvertRetryHandler handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(@NonNull Object obj, @NonNull Object obj2) throws Exception {
        return apply((Throwable) obj, (Integer) obj2);
    }

    public Integer apply(@NonNull Throwable error, @NonNull Integer attempt) throws Exception {
        if (error instanceof ConvertFileThrowable) {
            // Example: type -2 on attempt 3 yields -2, while type 1 on attempt 3 yields 3.
            int errorType = ((ConvertFileThrowable) error).getErrorType();
            // Negative types are passed along in place of the count so ConvertRetryDelayFunction turns
            // them back into an error.
            if (errorType < 0) {
                return Integer.valueOf(errorType);
            }
            return attempt;
        }
        return attempt;
    }
}
