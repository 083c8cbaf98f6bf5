/*
 * Builds a retry signal from a stream of errors. Each error is zipped with an attempt number from
 * 1 to 5 through RetryCountFunction, then flat-mapped through RetryDelayFunction. After the fifth
 * error the range is used up, so zipWith completes and emits nothing more.
 */
package com.galdara.maxnerva.fragments.clipimport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ClipRetryFunction implements Function {
    final ClipImporter fragment;

    ClipRetryFunction(ClipImporter clipImporter) {
        this.fragment = clipImporter;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(@NonNull Object obj) throws Exception {
        return apply((Observable<Throwable>) obj);
    }

    public ObservableSource<?> apply(@NonNull Observable<Throwable> errors) throws Exception {
        return errors.zipWith(Observable.range(1, 5), new RetryCountFunction(this)).flatMap(new RetryDelayFunction(this));
    }
}
