/*
 * Builds the retry signal for a convert-file request. Each error is first screened by
 * RetryableErrorPredicate, and a non-retryable one is re-emitted as an error, ending the signal at
 * once. A retryable error is numbered from 1 to 180 and waits one second, so no retry signal
 * follows the 180th error.
 */
package com.galdara.maxnerva.fragments.clipimport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ConvertRetryHandler implements Function {
    final ClipImporter fragment;

    ConvertRetryHandler(ClipImporter clipImporter) {
        this.fragment = clipImporter;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(@NonNull Object obj) throws Exception {
        return apply((Observable<Throwable>) obj);
    }

    public ObservableSource<?> apply(@NonNull Observable<Throwable> errors) throws Exception {
        // One predicate is made per call and shared by every error of that stream.
        final RetryableErrorPredicate retryable = new RetryableErrorPredicate(this);
        return errors.flatMap(new Function<Throwable, ObservableSource<Throwable>>() {
            @Override
            public ObservableSource<Throwable> apply(@NonNull Throwable error) throws Exception {
                return retryable.test(error) ? Observable.just(error) : Observable.<Throwable>error(error);
            }
        }).zipWith(Observable.range(1, 180), new ConvertRetryCountFunction(this)).flatMap(new ConvertRetryDelayFunction(this));
    }
}
